/*
 * Interstitial callback for the image switcher: a() runs y_2.S for which 0 or y_2.Q otherwise with
 * viewModel.image, but only when the shared flag is true. It then always loads a new interstitial.
 * e() clears interstitialAd, and c() does nothing.
 */
package listeners

import E4.y_2
import com.app.wallpaper.MainActivity
import com.app.wallpaper.fmt.SwitchImageFmt
import com.google.android.gms.internal.ads.Mb
import kotlin.jvm.internal.Ref
import N1.q_2

class SwitchImageAdListener(private val isRewarded: Ref.BooleanRef, private val fragment: SwitchImageFmt, private val which: Int) : q_2() {
    override fun a() {
        when (which) {
            0 -> {
                // The flag is not reset here; each click in SwitchImageDialogClickListener makes a
                // new ref.
                if (isRewarded.element) y_2.S(fragment, fragment.viewModel.image)
                (fragment.activity as MainActivity).loadInterstitialAd()
            }
            else -> {
                if (isRewarded.element) y_2.Q(fragment, fragment.viewModel.image)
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
     * Both branches clear the reference.
     */
    override fun e() {
        when (which) {
            0 -> (fragment.activity as MainActivity).interstitialAd = null
            else -> (fragment.activity as MainActivity).interstitialAd = null
        }
    }
}
