package gallery

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ContentItem
import app.ui.ContentType
import w0.W_2

class ImagePagerAdapter(private val items: List<ContentItem>) : RecyclerView.Adapter<W_2>() {
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): W_2 {
        val view = if (viewType == ContentType.IMAGE.ordinal) ImageView(parent.context) else TextView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return W_2(view)
    }

    override fun onBindViewHolder(holder: W_2, position: Int) {
        when (val view = holder.itemView) {
            is ImageView -> view.setImageBitmap(items[position].bitmap(view.context))
            is TextView -> view.text = items[position].ad.toString()
        }
    }
}
