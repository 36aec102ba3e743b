/*
 * Ad callbacks that store ad state where other code reads it. The interstitial and rewarded load
 * callbacks put the loaded ad on MainActivity and null it on failure. InterstitialLoadCallback
 * does the same with y_2.i, and AdLoaderCallback clears y_2.i or changes y_2.j. Each failure logs
 * error.b under a fixed tag.
 */
package app.ui

import E4.y_2
import N1.q_2
import android.util.Log
import app.rewarded.RewardedAd
import com.app.wallpaper.MainActivity
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.internal.ads.Kc
import com.google.android.gms.internal.ads.Mb
import com.google.android.gms.internal.ads.T5

class InterstitialAdCallback(private val activity: MainActivity) : AdLoadCallback<Kc>() {
    override fun onAdLoaded(ad: Kc) {
        activity.interstitialAd = ad
    }

    override fun onAdFailedToLoad(error: Mb) {
        Log.d("load AD", error.b)
        activity.interstitialAd = null
    }
}

class RewardedAdCallback(private val activity: MainActivity) : AdLoadCallback<RewardedAd>() {
    override fun onAdLoaded(ad: RewardedAd) {
        activity.rewardedAd = ad
    }

    override fun onAdFailedToLoad(error: Mb) {
        Log.d("load AD", error.b)
        activity.rewardedAd = null
    }
}

class InterstitialLoadCallback : AdLoadCallback<T5>() {
    override fun onAdLoaded(ad: T5) {
        y_2.i = ad
    }

    override fun onAdFailedToLoad(error: Mb) {
        Log.d("AppOpenManager", error.b)
        y_2.i = null
    }
}

class AdLoaderCallback : q_2() {
    /**
     * Clears the stored ad and resets j to false, undoing what e sets.
     */
    override fun a() {
        y_2.i = null
        y_2.j = false
    }

    override fun c(p0: Mb?) {
        y_2.i = null
    }

    /**
     * Sets j to true, and a resets it.
     */
    override fun e() {
        y_2.j = true
    }
}
