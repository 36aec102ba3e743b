/*
 * Exercises the pager SwitchImageFmt. It opens at the tapped page, and a page change updates the
 * view model's page, query and image. The set home and set lock items ask in a dialog and set the
 * matching wallpaper only on yes. A loaded interstitial is consumed in place of an action, save
 * writes one file, and crop opens CropEditorFmt after an interstitial. Screens.pager prepares each
 * test.
 */
package com.app.wallpaper.fmt

import android.app.WallpaperManager
import android.content.DialogInterface
import android.os.Environment
import androidx.viewpager2.widget.ViewPager2
import com.app.wallpaper.R
import com.app.wallpaper.Screens.answer
import com.app.wallpaper.Screens.pager
import com.app.wallpaper.Screens.wallpaper
import com.app.wallpaper.Screens.shown
import com.app.wallpaper.Screens.start
import com.app.wallpaper.Screens.waitOut
import com.google.android.gms.internal.ads.Kc
import kotlin.jvm.internal.Ref
import listeners.SwitchImageAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SwitchImageFmtTest {
    @Test
    fun pagerOpensAtThePageAndAPageChangeMovesTheSelection() {
        val (activity, fmt) = pager(2)
        val viewModel = fmt.viewModel
        val switcher = fmt.requireView().findViewById<ViewPager2>(R.id.switcher)
        // Four pictures and no ads, so the pager index equals the picture index.
        assertEquals(4, switcher.adapter!!.itemCount)
        assertEquals(2, switcher.currentItem)
        // Passing false skips smooth scrolling, so the page change reaches the view model before
        // the next assertion.
        switcher.setCurrentItem(3, false)
        assertEquals(3, viewModel.page)
        assertEquals(viewModel.selectedItems[3].assetPath, viewModel.query)
        // image holds the bitmap of the new page; sameAs compares pixels, not identity.
        assertTrue(viewModel.selectedItems[3].bitmap(activity).sameAs(viewModel.image))
    }

    @Test
    fun yesSetsTheHomeOrLockWallpaperAndNoDismisses() {
        val (activity, fmt) = pager(1)
        answer(activity, R.id.action_set_home, DialogInterface.BUTTON_POSITIVE)
        val picture = fmt.viewModel.selectedItems[1].bitmap(activity)
        assertTrue(picture.sameAs(wallpaper(activity, WallpaperManager.FLAG_SYSTEM)))
        assertNull(wallpaper(activity, WallpaperManager.FLAG_LOCK))
        answer(activity, R.id.action_set_lock, DialogInterface.BUTTON_NEGATIVE)
        // Answering no closes the dialog and sets nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(wallpaper(activity, WallpaperManager.FLAG_LOCK))
        answer(activity, R.id.action_set_lock, DialogInterface.BUTTON_POSITIVE)
        assertTrue(picture.sameAs(wallpaper(activity, WallpaperManager.FLAG_LOCK)))
    }

    @Test
    fun aLoadedInterstitialIsShownFirstAndTheRewardFlagDecides() {
        val (activity, fmt) = pager(0)
        activity.interstitialAd = Kc()
        // The interstitial is consumed in place of the action, so no wallpaper is set yet.
        answer(activity, R.id.action_set_home, DialogInterface.BUTTON_POSITIVE)
        assertNull(activity.interstitialAd)
        assertNull(wallpaper(activity, WallpaperManager.FLAG_SYSTEM))

        // With its flag false, the listener for action 1 does nothing; with the flag true, it sets
        // the current image as the lock wallpaper.
        SwitchImageAdListener(Ref.BooleanRef(), fmt, 1).a()
        assertNull(wallpaper(activity, WallpaperManager.FLAG_LOCK))
        SwitchImageAdListener(Ref.BooleanRef().apply { element = true }, fmt, 1).a()
        assertTrue(fmt.viewModel.image!!.sameAs(wallpaper(activity, WallpaperManager.FLAG_LOCK)))
    }

    @Test
    fun saveWritesThePictureFile() {
        val (activity, _) = pager(0)
        shadowOf(activity).clickMenuItem(R.id.action_save)
        // This toast differs from the crop editor's, which also names the folder.
        assertEquals("Picture saved", ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.size)
    }

    @Test
    fun cropOpensTheEditorAfterALoadedInterstitial() {
        val (activity, _) = pager(0)
        activity.interstitialAd = Kc()
        shadowOf(activity).clickMenuItem(R.id.action_crop)
        waitOut(1)
        // The crop item clears the interstitial and still navigates to the editor.
        assertNull(activity.interstitialAd)
        assertTrue(shown(activity) is CropEditorFmt)
    }
}
