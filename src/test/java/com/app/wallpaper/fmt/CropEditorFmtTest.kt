/*
 * Exercises CropEditorFmt, opened from the pager's crop item. Confirming flip vertical sets the
 * home wallpaper, and flip horizontal saves one picture file with a toast. Rotate sets the lock
 * wallpaper only when the answer is yes. A loaded interstitial is used in place of the first
 * action, and a rewarded ad in place of the next. CropEditorRewardListener applies its action only
 * when its flag is true.
 */
package com.app.wallpaper.fmt

import android.app.WallpaperManager
import android.content.DialogInterface
import android.os.Environment
import app.rewarded.RewardedAd
import com.app.wallpaper.MainActivity
import com.app.wallpaper.R
import com.app.wallpaper.Screens.answer
import com.app.wallpaper.Screens.pager
import com.app.wallpaper.Screens.shown
import com.app.wallpaper.Screens.waitOut
import com.app.wallpaper.Screens.wallpaper
import com.google.android.gms.internal.ads.Kc
import kotlin.jvm.internal.Ref
import listeners.CropEditorRewardListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CropEditorFmtTest {
    /**
     * Opens the pager on the first picture, then the editor; the second waitOut lets that
     * navigation finish.
     */
    private fun editor(): Pair<MainActivity, CropEditorFmt> {
        val (activity, _) = pager(0)
        shadowOf(activity).clickMenuItem(R.id.action_crop)
        waitOut(1)
        return activity to shown(activity) as CropEditorFmt
    }

    @Test
    fun yesSetsTheHomeWallpaperSavesOrSetsTheLockWallpaper() {
        val (activity, _) = editor()
        answer(activity, R.id.action_flip_vertical, DialogInterface.BUTTON_POSITIVE)
        assertNotNull(wallpaper(activity, WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpaper(activity, WallpaperManager.FLAG_LOCK))
        answer(activity, R.id.action_flip_horizontal, DialogInterface.BUTTON_POSITIVE)
        // The file lands in the app's external Pictures folder, and the toast names that folder.
        assertEquals("Picture saved in \"Pictures\"", ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.size)
        // Pressing no leaves the lock wallpaper unset.
        answer(activity, R.id.action_rotate_image, DialogInterface.BUTTON_NEGATIVE)
        assertNull(wallpaper(activity, WallpaperManager.FLAG_LOCK))
        answer(activity, R.id.action_rotate_image, DialogInterface.BUTTON_POSITIVE)
        assertNotNull(wallpaper(activity, WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun theInterstitialGoesFirstThenTheRewardedAdAndTheRewardFlagDecides() {
        val (activity, fmt) = editor()
        activity.interstitialAd = Kc()
        activity.rewardedAd = RewardedAd()
        // With both ads loaded, the interstitial is used first: it is cleared, the rewarded ad
        // stays, and no wallpaper is set.
        answer(activity, R.id.action_flip_vertical, DialogInterface.BUTTON_POSITIVE)
        assertNull(activity.interstitialAd)
        assertNotNull(activity.rewardedAd)
        assertNull(wallpaper(activity, WallpaperManager.FLAG_SYSTEM))
        // The same request then consumes the rewarded ad and sets the home wallpaper.
        answer(activity, R.id.action_flip_vertical, DialogInterface.BUTTON_POSITIVE)
        assertNull(activity.rewardedAd)
        assertNotNull(wallpaper(activity, WallpaperManager.FLAG_SYSTEM))

        // With its flag false, the listener for action 2 leaves the lock wallpaper unset; with the
        // flag true, it sets it.
        CropEditorRewardListener(Ref.BooleanRef(), fmt, 2).a()
        assertNull(wallpaper(activity, WallpaperManager.FLAG_LOCK))
        CropEditorRewardListener(Ref.BooleanRef().apply { element = true }, fmt, 2).a()
        assertNotNull(wallpaper(activity, WallpaperManager.FLAG_LOCK))
    }
}
