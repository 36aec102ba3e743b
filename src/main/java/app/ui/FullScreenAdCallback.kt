/*
 * Full-screen ad callback for two kinds of ad. When kind is 1, a navigates to a fixed destination
 * id and e clears rewardedAd. For any other kind, a asks MainActivity to load a new interstitial
 * and e clears interstitialAd. The activity casts fail if the fragment is detached or not hosted
 * by MainActivity.
 */
package app.ui

import N1.q_2
import com.app.wallpaper.MainActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

class FullScreenAdCallback(private val kind: Int, private val fragment: Fragment) : q_2() {
    override fun a() {
        if (kind == 1) NavHostFragment.findNavController(fragment).navigate(2131230775) else (fragment.activity as MainActivity).loadInterstitialAd()
    }

    override fun e() {
        val activity = fragment.activity as MainActivity
        if (kind == 1) activity.rewardedAd = null else activity.interstitialAd = null
    }
}
