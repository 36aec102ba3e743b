/*
 * Handles a tap on an About Us list item by playing a short non-looping click sound and acting on
 * the item's type. It either shows a rewarded ad, calls y_2.H, or opens the item's url.
 */
package listeners

import E4.y_2
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.AppItem
import app.ui.FullScreenAdCallback
import com.app.wallpaper.MainActivity
import com.app.wallpaper.R
import com.app.wallpaper.fmt.AboutUsFmt

internal class AboutUsItemClickListener(private val fragment: AboutUsFmt, private val item: AppItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The sound is created on each tap and is started only after the action below has been
        // dispatched.
        val clickSound = MediaPlayer.create(fragment.context, R.raw.short_click)
        clickSound.isLooping = false
        clickSound.setOnCompletionListener(ReleaseOnCompletionListener(2))
        // Branches on the position of the item's type in its enum
        when (item.type.ordinal) {
            // Reordering the type's enum constants changes which branch an item takes, because the
            // choice depends on the ordinal. For ordinal 0, the ad callback is attached before c()
            // is called, and navigation happens directly only when no rewarded ad is loaded.
            0 -> {
                (fragment.activity as MainActivity).rewardedAd?.run {
                    b(FullScreenAdCallback(1, fragment))
                }
                if ((fragment.activity as MainActivity).rewardedAd != null) {
                    (fragment.activity as MainActivity).rewardedAd?.run {
                        c(fragment.activity as MainActivity)
                    }
                } else {
                    NavHostFragment.findNavController(fragment).navigate(2131230775)
                }
            }
            3 -> {
                y_2.H(fragment)
            }
            else -> {
                // Every ordinal other than 0 and 3 is sent to an ACTION_VIEW intent with the
                // item's url.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
            }
        }
        clickSound.start()
    }
}
