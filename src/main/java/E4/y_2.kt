/*
 * Static entry points, callable from Java, that set the home or lock-screen wallpaper, save an
 * image or open the store page through FragmentActions, plus shared fields written by the ad
 * callbacks and App.onCreate. S and Q accept a null bitmap and then decode the asset named by the
 * fragment's viewModel.query, while R and T need a bitmap. The fields are plain process-wide
 * statics, so a value set by one callback is seen by every later reader.
 */
package E4

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import K2.r_2
import androidx.fragment.app.Fragment
import com.app.wallpaper.App
import com.app.wallpaper.fmt.SwitchImageFmt
import com.google.android.gms.internal.ads.T5
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.guava.asListenableFuture
import util.FragmentActions

object y_2 {
    @JvmField var i: T5? = null
    @JvmField var j = false
    @JvmField var k: App? = null
    @JvmField var l: String? = null

    @JvmStatic fun H(fragment: Fragment) = FragmentActions.rateApp(fragment)

    @JvmStatic fun J(fragment: Fragment, bitmap: Bitmap?) = FragmentActions.saveImage(fragment, bitmap)

    /**
     * A null image triggers a synchronous asset decode on the calling thread, and an unknown query
     * makes assets.open throw.
     */
    @JvmStatic fun S(fragment: SwitchImageFmt, image: Bitmap?) = setWallpaper(fragment, image ?: shown(fragment), WallpaperManager.FLAG_SYSTEM)

    @JvmStatic fun Q(fragment: SwitchImageFmt, image: Bitmap?) = setWallpaper(fragment, image ?: shown(fragment), WallpaperManager.FLAG_LOCK)

    @JvmStatic fun R(fragment: Fragment, image: Bitmap) = setWallpaper(fragment, image, WallpaperManager.FLAG_SYSTEM)

    @JvmStatic fun T(fragment: Fragment, image: Bitmap) = setWallpaper(fragment, image, WallpaperManager.FLAG_LOCK)

    @JvmStatic fun u(e: Exception): Task<Any?> = r_2(null, e)

    @JvmStatic fun g(deferred: Deferred<Any?>) = q3.b_2(deferred.asListenableFuture())

    private fun shown(fragment: SwitchImageFmt) = fragment.requireContext().assets.open(fragment.viewModel.query).use { BitmapFactory.decodeStream(it) }

    private fun setWallpaper(fragment: Fragment, image: Bitmap?, which: Int) {
        // A null crop hint applies the whole bitmap, true allows backup, and which chooses
        // FLAG_SYSTEM or FLAG_LOCK; the returned wallpaper id is dropped.
        WallpaperManager.getInstance(fragment.requireContext()).setBitmap(image, null, true, which)
    }
}
