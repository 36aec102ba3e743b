/*
 * Keeps the view model in step with the pager. Every selected page is recorded, and image pages
 * also update the query and the decoded bitmap.
 */
package gallery

import androidx.viewpager2.widget.ViewPager2
import app.ui.ContentType
import com.app.wallpaper.fmt.SwitchImageFmt

class ImagePageChangeCallback(private val fragment: SwitchImageFmt) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val viewModel = fragment.viewModel
        viewModel.page = position
        val item = viewModel.selectedItems[position]
        // Ad pages return early, leaving the previous image's query and bitmap in place.
        if (item.type != ContentType.IMAGE) return
        viewModel.query = item.assetPath
        viewModel.image = item.bitmap(fragment.requireContext())
    }
}
