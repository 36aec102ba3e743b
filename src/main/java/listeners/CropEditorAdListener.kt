/*
 * Callback attached to the activity's rewarded ad by CropEditorDialogClickListener. In a(), which
 * 0 passes the cropped bitmap to y_2.R and any other value saves the crop; both then load a new
 * rewarded ad. Unlike CropEditorRewardListener, a() acts without checking any flag.
 */
package listeners

import E4.y_2
import com.app.wallpaper.MainActivity
import com.app.wallpaper.fmt.CropEditorFmt
import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.ads.Mb
import N1.q_2

class CropEditorAdListener(private val fragment: CropEditorFmt, private val which: Int) : q_2() {
    override fun a() {
        when (which) {
            0 -> {
                (fragment.binding!!.b as CropImageView).croppedImage?.run {
                    y_2.R(fragment, this); Unit
                }
                (fragment.activity as MainActivity).loadRewardedAd()
            }
            else -> {
                fragment.saveCroppedImage()
                (fragment.activity as MainActivity).loadRewardedAd()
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
     * For every value of which, the rewardedAd reference is cleared, so the null checks in
     * CropEditorDialogClickListener take their fallback branch until the field is set again.
     */
    override fun e() {
        when (which) {
            0 -> {
                (fragment.activity as MainActivity).rewardedAd = null
            }
            else -> {
                (fragment.activity as MainActivity).rewardedAd = null
            }
        }
    }
}
