/*
 * Handles a tap on a content item: it stores the item's asset path and position in the shared view
 * model, then navigates to the image-switch screen.
 */
package util

import androidx.navigation.fragment.NavHostFragment
import app.ui.ContentItem
import com.app.wallpaper.fmt.ChooseImageFmt

class ItemClickListener(private val fragment: ChooseImageFmt, private val kind: Int) {
    fun onItemClick(item: ContentItem, position: Int) {
        // The view model must be updated before navigate, so the next screen reads the new query
        // and page.
        val viewModel = fragment.viewModel.value
        viewModel.query = item.assetPath
        viewModel.page = position
        NavHostFragment.findNavController(fragment).navigate(com.app.wallpaper.R.id.action_chooseImageFmt_to_switchImageFmt)
    }
}
