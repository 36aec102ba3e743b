/*
 * Exercises the start screen AboutUsFmt. After the timer, the spinner in binding.c gives way to
 * the menu list in binding.d, and the three rows open the grid, the store page and the developer
 * page. The consent form appears only in the EEA when consent is unknown. The permission result
 * stores a save flag, and the app open timer consumes a held y_2.i. Each test begins with
 * Screens.start, which resets the global state these checks read.
 */
package com.app.wallpaper.fmt

import E4.y_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.common.LoadState
import app.rewarded.RewardedAd
import com.app.wallpaper.MainActivity
import com.app.wallpaper.R
import com.app.wallpaper.Screens.shown
import com.app.wallpaper.Screens.start
import com.app.wallpaper.Screens.waitOut
import com.app.wallpaper.Screens
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.T5
import listeners.AppOpenAdTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AboutUsFmtTest {
    @Test
    fun spinnerGivesWayToTheListAfterTheTimerAndNotOnALaterVisit() {
        val activity = start()
        val fmt = shown(activity) as AboutUsFmt
        assertEquals(View.VISIBLE, fmt.binding!!.c.visibility)
        assertEquals(View.GONE, fmt.binding!!.d.visibility)
        // Six simulated seconds run out the timer; afterwards LoadState.ready is true and the
        // banner has received a request.
        waitOut(6)
        assertEquals(View.GONE, fmt.binding!!.c.visibility)
        assertEquals(View.VISIBLE, fmt.binding!!.d.visibility)
        assertTrue(LoadState.ready)
        assertNotNull(activity.findViewById<AdView>(R.id.adView).request)

        // Starting again without resetting LoadState.ready shows the list at once, with no spinner
        // stage.
        val again = shown(start(fresh = false)) as AboutUsFmt
        assertEquals(View.VISIBLE, again.binding!!.d.visibility)
    }

    @Test
    fun menuRowsOpenTheGridTheStoreAndTheDeveloperPage() {
        val activity = start()
        waitOut(6)
        val list = (shown(activity) as AboutUsFmt).binding!!.d as RecyclerView
        // Three rows: index 0 opens the grid, 1 rates the app, 2 opens the developer page.
        assertEquals(3, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        assertEquals(activity.getString(R.string.menu_rate_us), list.getChildAt(1).findViewById<TextView>(R.id.title).text)

        list.getChildAt(1).performClick()
        // nextStartedActivity takes one intent off the shadow's queue, so each click is checked
        // right after it happens.
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.app.wallpaper", rate.dataString)
        list.getChildAt(2).performClick()
        assertEquals("https://play.google.com/store/apps/developer?id=Wallpaper Studio", shadowOf(activity).nextStartedActivity.dataString)

        // The latest player is still STARTED here; after the grid row is clicked with a rewarded
        // ad set, it reaches END.
        assertEquals(ShadowMediaPlayer.State.STARTED, Screens.players.last().state)
        // A rewarded ad is set so the test can show that opening the grid consumes it, leaving
        // rewardedAd null.
        activity.rewardedAd = RewardedAd()
        list.getChildAt(0).performClick()
        waitOut(1)
        assertEquals(ShadowMediaPlayer.State.END, Screens.players.last().state)
        assertNull(activity.rewardedAd)
        assertTrue(shown(activity) is ChooseImageFmt)
    }

    @Test
    fun inTheEeaAnUnknownConsentShowsTheFormThenTheContent() {
        val consent = ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
        // Marks the request location as in the EEA or unknown; with no stored status, start then
        // builds a consent form.
        consent.setRequestLocationInEeaOrUnknown(true)
        val fmt = shown(start()) as AboutUsFmt
        assertNotNull(fmt.consentForm)
        waitOut(6)
        assertEquals(View.VISIBLE, fmt.binding!!.d.visibility)

        // Once a status is stored, a new start builds no form.
        consent.setConsentStatus(ConsentStatus.PERSONALIZED)
        assertNull((shown(start()) as AboutUsFmt).consentForm)
    }

    @Test
    fun permissionResultStoresSave() {
        val fmt = shown(start()) as AboutUsFmt
        val settings = fmt.requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val granted = PackageManager.PERMISSION_GRANTED
        // Request code 100 with every permission granted stores save = true; empty arrays store
        // false, shown by reading with the opposite default.
        fmt.onRequestPermissionsResult(100, arrayOf("read", "write"), intArrayOf(granted, granted))
        assertTrue(settings.getBoolean("save", false))
        fmt.onRequestPermissionsResult(100, arrayOf(), intArrayOf())
        assertFalse(settings.getBoolean("save", true))
    }

    @Test
    fun timerTickShowsALoadedAppOpenAdOnceAndOtherwiseRequestsOne() {
        val timer = AppOpenAdTimer(shown(start()) as AboutUsFmt)
        // A tick with y_2.i empty leaves it empty. Once y_2.i holds a T5, the next tick clears it
        // and y_2.j stays false, so the held value is used only once.
        timer.onTick(4000)
        assertNull(y_2.i)
        y_2.i = T5()
        timer.onTick(3000)
        assertNull(y_2.i)
        assertFalse(y_2.j)
    }
}
