package util

import app.ui.ContentItem
import app.ui.ListViewModel
import com.app.wallpaper.fmt.ChooseImageFmt

class ItemClickListener(private val fragment: ChooseImageFmt, private val kind: Int) {
    fun onItemClick(item: ContentItem, position: Int) {
        val viewModel = fragment.viewModel.value as ListViewModel
        viewModel.query = item.assetPath
        viewModel.page = position
        u2.a_2.m(fragment).h(com.app.wallpaper.R.id.action_chooseImageFmt_to_switchImageFmt)
    }
}
