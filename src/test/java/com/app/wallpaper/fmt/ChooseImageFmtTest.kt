/*
 * Exercises the picture grid ChooseImageFmt, reached from the start screen. A tile click stores
 * the page and query and opens SwitchImageFmt, and native ads are placed into the entries at fixed
 * slots. Menu links start view intents with a click sound, and the slide show item toggles a
 * repeating alarm whose receiver changes the wallpaper. Both the toolbar's up arrow and the home
 * item return to AboutUsFmt.
 */
package com.app.wallpaper.fmt

import android.app.AlarmManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.AdConfig
import app.ui.ContentType
import app.ui.ListViewModel
import com.app.wallpaper.AlertReciever
import com.app.wallpaper.R
import com.app.wallpaper.Screens
import com.app.wallpaper.Screens.open
import com.app.wallpaper.Screens.shown
import com.app.wallpaper.Screens.start
import com.app.wallpaper.Screens.waitOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ChooseImageFmtTest {
    /**
     * Navigation action from the start screen to the grid; open applies it and returns the grid
     * fragment.
     */
    private val grid = R.id.action_aboutUsFmt_to_chooseImageFmt

    @Test
    fun gridShowsEachPictureAndATileOpensItInThePager() {
        val activity = start()
        val fmt = open(activity, grid) as ChooseImageFmt
        val tiles = fmt.binding!!.b as RecyclerView
        // One tile per asset picture, with no ads, because start cleared AdConfig.nativeAds.
        assertEquals(4, tiles.adapter!!.itemCount)
        tiles.measure(0, 0)
        tiles.layout(0, 0, 480, 800)
        tiles.getChildAt(2).performClick()
        waitOut(1)
        val viewModel = ViewModelProvider(activity)[ListViewModel::class.java]
        assertEquals(2, viewModel.page)
        assertEquals(viewModel.items[2].removePrefix("file:///android_asset/"), viewModel.query)
        assertTrue(shown(activity) is SwitchImageFmt)
    }

    @Test
    fun everyPageSizeThSlotTakesTheNextNativeAd() {
        val activity = start()
        val viewModel = ViewModelProvider(activity)[ListViewModel::class.java]
        // Repeating the four pictures three times gives twelve items, enough for ad slots to
        // appear.
        viewModel.items = List(3) { viewModel.items }.flatten()
        AdConfig.nativeAds.addAll(listOf("first ad", "second ad"))
        open(activity, grid)
        val entries = viewModel.selectedItems
        // The entry list keeps twelve entries while ads sit at indices 5 and 10, one every fifth
        // slot after the first five, taken in the order they were added.
        assertEquals(12, entries.size)
        assertEquals(listOf(5, 10), entries.indices.filter { entries[it].type == ContentType.AD })
        assertEquals(listOf("first ad", "second ad"), listOf(entries[5].ad, entries[10].ad))
    }

    @Test
    fun menuLinksOpenTheirPagesWithAClickSound() {
        val activity = start()
        open(activity, grid)
        val links = mapOf(
            R.id.action_developer_page to "https://play.google.com/store/apps/developer?id=Wallpaper+Studio",
            R.id.action_privacy_policy to "https://example.com/wallpaper/privacy-policy",
            R.id.action_rate_app to "market://details?id=com.app.wallpaper"
        )
        // Each link is checked before the next click, since nextStartedActivity removes one intent
        // from the queue.
        links.forEach { (id, url) ->
            shadowOf(activity).clickMenuItem(id)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        // One player per click; after a second, all three have played to END.
        waitOut(1)
        assertEquals(3, Screens.players.size)
        assertTrue(Screens.players.all { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun slideShowSetsAndCancelsTheAlarmThatChangesTheWallpaper() {
        val activity = start()
        val fmt = open(activity, grid) as ChooseImageFmt
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        val settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val item = RoboMenuItem(R.id.action_slide_show)
        fmt.onOptionsItemSelected(item)
        assertTrue(item.isChecked)
        assertTrue(settings.getBoolean("slide", false))
        // peekNextScheduledAlarm returns the pending alarm without removing it, and returns null
        // once the alarm is cancelled.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC, alarm.type)
        // 300000 ms is a five-minute repeat.
        assertEquals(300000L, alarm.interval)
        assertEquals(AlertReciever::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Running the receiver with the scheduled intent sets a wallpaper; a second run yields a
        // different bitmap, so each alarm moves on to another picture.
        AlertReciever().onReceive(activity, shadowOf(alarm.operation).savedIntent)
        val wallpaper = shadowOf(WallpaperManager.getInstance(activity))
        val first = wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        AlertReciever().onReceive(activity, shadowOf(alarm.operation).savedIntent)
        assertFalse(first.sameAs(wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM)))

        // Selecting the item again unchecks it, stores slide = false and cancels the alarm.
        fmt.onOptionsItemSelected(item)
        assertFalse(item.isChecked)
        assertFalse(settings.getBoolean("slide", true))
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun toolbarAndHomeGoBack() {
        val activity = start()
        val fmt = open(activity, grid) as ChooseImageFmt
        val toolbar = fmt.binding!!.c as Toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitOut(1)
        assertTrue(shown(activity) is AboutUsFmt)
        val again = open(activity, grid) as ChooseImageFmt
        // android.R.id.home is the item id the platform gives the up button, and handling it also
        // returns to the start screen.
        again.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        waitOut(1)
        assertTrue(shown(activity) is AboutUsFmt)
    }
}
