/*
 * One RecyclerView adapter serving two lists, chosen by the constructor. Given an AboutUsFmt, it
 * shows app entries as item_app rows; otherwise it shows content items as image or ad rows.
 * getItemViewType returns -1 for app rows and the ContentType ordinal for content rows.
 * onCreateViewHolder builds the matching view, and onBindViewHolder fills it after checking the
 * holder or view class.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wallpaper.R
import com.app.wallpaper.fmt.AboutUsFmt
import listeners.AboutUsItemClickListener
import listeners.ItemViewHolder
import util.ItemClickListener

/**
 * The private constructor lets the public ones keep a fixed pairing: app mode has a fragment and
 * no listener, and content mode has a listener and no fragment. A non-null fragment selects app
 * mode in every method below.
 */
class ItemAdapter private constructor(
    private val fragment: AboutUsFmt?,
    private val apps: List<AppItem>,
    private val contents: List<ContentItem>,
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    constructor(fragment: AboutUsFmt, apps: List<AppItem>) : this(fragment, apps, listOf(), null)
    constructor(contents: List<ContentItem>, listener: ItemClickListener) : this(null, listOf(), contents, listener)

    override fun getItemCount() = if (fragment != null) apps.size else contents.size

    /**
     * -1 cannot clash with content rows because ordinals start at 0, so IMAGE is 0 and AD is 1.
     */
    override fun getItemViewType(position: Int) = if (fragment != null) -1 else contents[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        -1 -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false))
        // Image rows fill the width and use wrap-content height with adjustViewBounds, so the
        // picture keeps its aspect ratio.
        ContentType.IMAGE.ordinal -> object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
        }) {}
        else -> object : RecyclerView.ViewHolder(TextView(parent.context)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // App rows are recognised by holder class, so apps is only indexed for holders created for
        // view type -1.
        if (holder is ItemViewHolder) {
            val item = apps[position]
            holder.thumbnail.setImageResource(item.icon)
            holder.title.text = item.title
            // fragment!! holds here because ItemViewHolder is created only for view type -1, which
            // only app mode returns.
            holder.itemView.setOnClickListener(AboutUsItemClickListener(fragment!!, item))
            return
        }
        val item = contents[position]
        when (val view = holder.itemView) {
            is ImageView -> {
                // The asset is decoded on the main thread at every bind, and an asset that cannot
                // be opened throws here.
                view.setImageBitmap(item.bitmap(view.context))
                // bindingAdapterPosition is read at click time, so it follows later moves; it is
                // NO_POSITION (-1) if the item has since been removed.
                view.setOnClickListener { listener!!.onItemClick(item, holder.bindingAdapterPosition) }
            }
            is TextView -> view.text = item.ad.toString()
        }
    }
}
