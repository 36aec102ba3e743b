/*
 * List entry that is either an image or an ad. Image urls name bundled assets, and bitmap decodes
 * the asset again on every call.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

enum class ContentType { IMAGE, AD }

class ContentItem(val type: ContentType, val url: String, val ad: Any?) {
    val assetPath: String
        get() = url.removePrefix("file:///android_asset/")

    fun bitmap(context: Context): Bitmap = context.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
}
