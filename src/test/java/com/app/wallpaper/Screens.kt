/*
 * Shared helpers that drive the app under Robolectric. start resets global load and ad state,
 * records each media player created, and builds MainActivity. open and shown work through the nav
 * host's controller and child fragment manager. pager reaches the image pager through the grid,
 * answer picks a menu item and presses a dialog button, and waitOut advances the main looper
 * clock. Helpers idle the looper after each action, so posted navigation and timers have run
 * before the caller asserts.
 */
package com.app.wallpaper

import E4.y_2
import android.app.WallpaperManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.wallpaper.fmt.ChooseImageFmt
import com.app.wallpaper.fmt.SwitchImageFmt
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.common.LoadState
import app.ui.AdConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

object Screens {
    /**
     * Filled by the create listener set in start, so tests can read the state of the latest
     * player, such as the click sound.
     */
    val players = ArrayList<ShadowMediaPlayer>()

    fun start(fresh: Boolean = true): MainActivity {
        // fresh = false keeps LoadState.ready from an earlier start, which lets a test check a
        // second visit.
        if (fresh) LoadState.ready = false
        y_2.i = null
        y_2.j = false
        AdConfig.nativeAds.clear()
        players.clear()
        // Gives every media source a 100 ms duration and no preparation delay, so shadow players
        // can prepare and play to the end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    fun open(activity: MainActivity, vararg actions: Int): Fragment {
        val controller = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        // Idling after each navigate lets the transaction settle before the next action uses the
        // controller.
        actions.forEach { controller.navigate(it); shadowOf(Looper.getMainLooper()).idle() }
        return shown(activity)
    }

    fun pager(page: Int): Pair<MainActivity, SwitchImageFmt> {
        val activity = start()
        // Runs past the start screen's timer so the grid action can be taken.
        waitOut(6)
        val tiles = (open(activity, R.id.action_aboutUsFmt_to_chooseImageFmt) as ChooseImageFmt).binding!!.b as RecyclerView
        // The list is measured and laid out by hand so its children exist; getChildAt(page) finds
        // only tiles that fit in 480 by 800.
        tiles.measure(0, 0)
        tiles.layout(0, 0, 480, 800)
        tiles.getChildAt(page).performClick()
        waitOut(1)
        return activity to shown(activity) as SwitchImageFmt
    }

    fun answer(activity: MainActivity, menu: Int, button: Int) {
        shadowOf(activity).clickMenuItem(menu)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        waitOut(1)
    }

    /**
     * Returns null when nothing was set for that flag, which tests use to tell the home wallpaper
     * from the lock wallpaper.
     */
    fun wallpaper(activity: MainActivity, which: Int) = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(which)

    fun waitOut(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
