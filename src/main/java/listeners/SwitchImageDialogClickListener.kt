/*
 * Dialog click handler whose constructor which decides how the untyped requireActivity argument is
 * cast. For 0 and 1 it is a SwitchImageFmt: the interstitial callback is attached first and the ad
 * is shown, or y_2.S or y_2.Q runs at once when no interstitial is loaded. Any other value treats
 * the argument as a function that receives a crop source.
 */
package listeners

import E4.y_2
import android.content.DialogInterface
import com.app.wallpaper.MainActivity
import com.app.wallpaper.fmt.SwitchImageFmt
import com.canhub.cropper.CropImageActivity
import kotlin.jvm.internal.Ref

class SwitchImageDialogClickListener(private val requireActivity: Any, private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.which) {
            0 -> {
                val switchImageFmt = requireActivity as SwitchImageFmt
                val isRewarded = Ref.BooleanRef()
                (switchImageFmt.requireActivity() as MainActivity).interstitialAd?.run {
                    c.a = SwitchImageAdListener(isRewarded, switchImageFmt, 0)
                }
                if ((switchImageFmt.activity as MainActivity).interstitialAd != null) {
                    (switchImageFmt.activity as MainActivity).interstitialAd?.run {
                        // EndFlagListener code 3 here and 4 in case 1.
                        b(switchImageFmt.requireActivity(), EndFlagListener(isRewarded, 3))
                    }
                } else y_2.S(switchImageFmt, switchImageFmt.viewModel.image)
            }
            1 -> {
                val switchImageFmt = requireActivity as SwitchImageFmt
                val isRewarded = Ref.BooleanRef()
                (switchImageFmt.activity as MainActivity).interstitialAd?.run {
                    c.a = SwitchImageAdListener(isRewarded, switchImageFmt, 1)
                }
                if ((switchImageFmt.activity as MainActivity).interstitialAd != null) {
                    (switchImageFmt.activity as MainActivity).interstitialAd?.run {
                        b(switchImageFmt.requireActivity(), EndFlagListener(isRewarded, 4))
                    }
                } else y_2.Q(switchImageFmt, switchImageFmt.viewModel.image)
            }
            else -> {
                // A ClassCastException is thrown at click time if the argument is not a function.
                // Here the clicked button index is used: button 0 selects CAMERA, and any other
                // index selects GALLERY.
                val openSource = requireActivity as (CropImageActivity.Source) -> Unit
                openSource(if (which == 0) CropImageActivity.Source.CAMERA else CropImageActivity.Source.GALLERY)
            }
        }
    }
}
