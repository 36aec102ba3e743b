/*
 * Advances a wallpaper slideshow: each broadcast sets the wallpaper to the next image in the
 * zip_img asset folder, wrapping at the end. The position is kept in shared preferences.
 */
package com.app.wallpaper

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

class AlertReciever : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing or empty folder ends the broadcast without touching the wallpaper or the
        // stored index.
        val pictures = context.assets.list("zip_img") ?: return
        if (pictures.isEmpty()) return
        val settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The stored index starts at -1, so the first broadcast shows entry 0. With 3 pictures,
        // index 2 becomes (2+1)%3 = 0, and the modulo also keeps an old index in range if the
        // folder has shrunk.
        val next = (settings.getInt("slide_index", -1) + 1) % pictures.size
        // The index is saved before decoding, so a failed decode or setBitmap still moves the next
        // broadcast on.
        settings.edit().putInt("slide_index", next).apply()
        val bitmap = context.assets.open("zip_img/${pictures[next]}").use { BitmapFactory.decodeStream(it) }
        WallpaperManager.getInstance(context).setBitmap(bitmap)
    }
}
