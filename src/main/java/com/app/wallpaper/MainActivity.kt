/*
 * Sets up the main screen, fills a shared ListViewModel with image URIs from the zip_img asset
 * folder, and builds ad requests from the user's consent status. Every ad entry point calls
 * buildAdRequest, so each request reflects the consent status at that moment. onResume starts the
 * rewarded and interstitial loads on every resume, while loadBannerAd is left for hosted fragments
 * to call.
 */
package com.app.wallpaper

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.builder.RequestBuilder
import app.request.AdRequest
import app.rewarded.RewardedAd
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.Kc
import app.ui.InterstitialAdCallback
import app.ui.ListViewModel
import app.ui.RewardedAdCallback

class MainActivity : AppCompatActivity() {
    private val adTag = "load AD"
    var rewardedAd: RewardedAd? = null
    var interstitialAd: Kc? = null

    fun buildAdRequest(): AdRequest {
        val extras = Bundle()

        // The npa extra is added only when the status is neither PERSONALIZED nor UNKNOWN: for
        // example, NON_PERSONALIZED gets "npa"="1", while UNKNOWN falls through to a plain
        // request.
        if (!(ConsentInformation.getInstance(MainActivity@ this).getConsentStatus() == ConsentStatus.PERSONALIZED) &&
            !(ConsentInformation.getInstance(MainActivity@ this).getConsentStatus() == ConsentStatus.UNKNOWN)
        ) {
            // Request non-personalized ads
            extras.putString("npa", "1")
            val builder = RequestBuilder(14)
            builder.addExtras(extras)
            return AdRequest(builder)
        }
        return AdRequest(RequestBuilder(14))
    }

    public fun loadBannerAd() {
        // The view can be null if the current layout lacks R.id.adView, so both the visibility
        // change and the request are skipped in that case.
        var adView = (findViewById<AdView>(R.id.adView))
        if (adView != null) adView.visibility = View.VISIBLE
        adView?.a(buildAdRequest())
    }

    fun loadInterstitialAd() {
        Kc.a(
            this,
            resources.getString(R.string.admob_interstitial),
            buildAdRequest(),
            InterstitialAdCallback(this)
        )
    }


    fun loadRewardedAd() {
        RewardedAd.load(
            this,
            resources.getString(R.string.admob_rewarded),
            buildAdRequest(),
            RewardedAdCallback(this)
        )
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
        } catch (e: InstantiationException) {
            finish()
        }
        resources.getBoolean(R.bool.portrait_only)

        setContentView(R.layout.activity_main)

        val list =
            assets.list("zip_img")
                ?.toList()
                ?.map { url -> "file:///android_asset/zip_img/${url}" } ?: listOf()
        // The ViewModel is scoped to this activity, so the list is kept across configuration
        // changes.
        ViewModelProvider(this)[ListViewModel::class.java].items = list
    }

    public override fun onResume() {
        super.onResume()
        loadRewardedAd()
        loadInterstitialAd()
    }
}
