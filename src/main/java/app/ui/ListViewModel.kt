/*
 * Screen state held across configuration changes. It covers the full and filtered lists, the
 * selected content items, paging values (page size 5 and current page), and the current asset
 * query with its decoded bitmap.
 */
package app.ui

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel

class ListViewModel : ViewModel() {
    var items: List<String> = listOf()
    var filteredItems: List<Any> = listOf()
    val selectedItems = ArrayList<ContentItem>()
    var pageSize = 5
    var query = ""
    var page = 0
    var image: Bitmap? = null
}
