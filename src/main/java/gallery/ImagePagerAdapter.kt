/*
 * Pager adapter for the selected content items, with the ContentType ordinal as view type. IMAGE
 * pages get an ImageView, and every other type gets a TextView showing the ad object's string.
 */
package gallery

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ContentItem
import app.ui.ContentType

class ImagePagerAdapter(private val items: List<ContentItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == ContentType.IMAGE.ordinal) ImageView(parent.context) else TextView(parent.context)
        // ViewPager2 requires pages to be MATCH_PARENT in both directions and throws otherwise.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bitmaps are decoded from assets on every bind, on the main thread, with no cache.
        when (val view = holder.itemView) {
            is ImageView -> view.setImageBitmap(items[position].bitmap(view.context))
            is TextView -> view.text = items[position].ad.toString()
        }
    }
}
