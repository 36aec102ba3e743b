/*
 * Interstitial callback that runs a crop action only if the shared BooleanRef has become true.
 * Which 0 passes the crop to y_2.R, 1 saves it, and any other value passes it to y_2.T. Every
 * branch then loads a new interstitial. e() clears the activity's interstitialAd in all cases, and
 * c() does nothing.
 */
package listeners

import E4.y_2
import com.app.wallpaper.MainActivity
import com.app.wallpaper.fmt.CropEditorFmt
import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.ads.Mb
import kotlin.jvm.internal.Ref
import N1.q_2

class CropEditorRewardListener(private val isRewarded: Ref.BooleanRef, private val fragment: CropEditorFmt, private val which: Int) : q_2() {
    override fun a() {
        when (which) {
            0 -> {
                // If the flag is still false, for example because it was never set during the
                // showing, the crop action is skipped and only the reload runs.
                if (isRewarded.element) {
                    (fragment.binding!!.b as CropImageView).croppedImage?.run {
                        y_2.R(fragment, this); Unit
                    }
                }
                (fragment.activity as MainActivity).loadInterstitialAd()
            }
            1 -> {
                if (isRewarded.element) fragment.saveCroppedImage()
                // Resetting the flag means a second a() call on the same ref does not save again.
                isRewarded.element = false
                (fragment.activity as MainActivity).loadInterstitialAd()
            }
            else -> {
                if (isRewarded.element) {
                    (fragment.binding!!.b as CropImageView).croppedImage?.run {
                        y_2.T(fragment, this); Unit
                    }
                }
                isRewarded.element = false
                (fragment.activity as MainActivity).loadInterstitialAd()
            }
        }
    }

    override fun c(p0: Mb?) {
        when (which) {
            0 -> {

            }
            else -> null
        }
    }

    /**
     * Clearing interstitialAd makes the dialog listeners fall back to their direct action until
     * the field is set again.
     */
    override fun e() {
        when (which) {
            0 -> {
                (fragment.activity as MainActivity).interstitialAd = null
            }
            1 -> {
                (fragment.activity as MainActivity).interstitialAd = null
            }
            else -> {
                (fragment.activity as MainActivity).interstitialAd = null
            }
        }
    }
}
