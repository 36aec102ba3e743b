package com.app.wallpaper

import E4.y_2
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.common.LoadState
import app.ui.AdConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

object Screens {
    val players = ArrayList<ShadowMediaPlayer>()

    fun start(fresh: Boolean = true): MainActivity {
        if (fresh) LoadState.ready = false
        y_2.i = null
        y_2.j = false
        AdConfig.nativeAds.clear()
        players.clear()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    fun open(activity: MainActivity, vararg actions: Int): Fragment {
        val controller = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        actions.forEach { controller.navigate(it); shadowOf(Looper.getMainLooper()).idle() }
        return shown(activity)
    }

    fun waitOut(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
