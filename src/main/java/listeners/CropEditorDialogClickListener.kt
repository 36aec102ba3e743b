/*
 * Runs one of three crop-editor actions behind an ad chosen by the constructor's which. Cases 0
 * and 1 attach CropEditorAdListener to the rewarded ad and CropEditorRewardListener to the
 * interstitial before choosing which ad to show. The order is interstitial first, then rewarded,
 * then the action with no ad at all. The else case uses only the interstitial, and its direct
 * action is y_2.T.
 */
package listeners

import E4.y_2
import android.content.DialogInterface
import com.app.wallpaper.MainActivity
import com.app.wallpaper.fmt.CropEditorFmt
import com.canhub.cropper.CropImageView
import kotlin.jvm.internal.Ref

internal class CropEditorDialogClickListener(private val fragment: CropEditorFmt, private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // This is the constructor's value; the clicked button index passed to onClick is shadowed
        // and never read.
        when (this.which) {
            0 -> {
                (fragment.activity as MainActivity).rewardedAd?.run {
                    b(CropEditorAdListener(fragment, 0))
                }
                // A new BooleanRef, starting false, is made on each click and shared by
                // CropEditorRewardListener and EndFlagListener. EndFlagListener is the only other
                // holder that could set it before the callback's a() reads it.
                val isRewarded = Ref.BooleanRef()
                (fragment.activity as MainActivity).interstitialAd?.run {
                    c.a = CropEditorRewardListener(isRewarded, fragment, 0)
                }
                if ((fragment.activity as MainActivity).interstitialAd != null) {
                    (fragment.activity as MainActivity).interstitialAd?.run {
                        // The EndFlagListener code differs per case: 0 here, 2 for case 1, and 1
                        // for the else case.
                        b(fragment.requireActivity(), EndFlagListener(isRewarded, 0))
                    }
                } else {
                    if ((fragment.activity as MainActivity).rewardedAd != null) {
                        (fragment.activity as MainActivity).rewardedAd?.run {
                            c(fragment.requireActivity())
                        }
                    } else (fragment.binding!!.b as CropImageView).croppedImage?.run {
                        y_2.R(fragment, this); Unit
                    }
                }
            }
            1 -> {
                (fragment.activity as MainActivity).rewardedAd?.run {
                    b(CropEditorAdListener(fragment, 1))
                }
                val isRewarded = Ref.BooleanRef()
                (fragment.activity as MainActivity).interstitialAd?.run {
                    c.a = CropEditorRewardListener(isRewarded, fragment, 1)
                }
                if ((fragment.activity as MainActivity).interstitialAd != null) {
                    (fragment.activity as MainActivity).interstitialAd?.run {
                        b(fragment.requireActivity(), EndFlagListener(isRewarded, 2))
                    }
                } else {
                    if ((fragment.activity as MainActivity).rewardedAd != null) {
                        (fragment.activity as MainActivity).rewardedAd?.run {
                            c(fragment.requireActivity())
                        }
                    } else fragment.saveCroppedImage()
                }
            }
            else -> {
                val isRewarded = Ref.BooleanRef()
                (fragment.activity as MainActivity).interstitialAd?.run {
                    c.a = CropEditorRewardListener(isRewarded, fragment, 2)
                }
                if ((fragment.activity as MainActivity).interstitialAd != null) {
                    (fragment.activity as MainActivity).interstitialAd?.run {
                        b(fragment.requireActivity(), EndFlagListener(isRewarded, 1))
                    }
                } else (fragment.binding!!.b as CropImageView).croppedImage?.run {
                    y_2.T(fragment, this); Unit
                }
            }
        }
    }
}
