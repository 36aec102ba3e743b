/*
 * Starts MainActivity through its lifecycle and checks three things. The list view model holds one
 * asset URL per picture under zip_img, and no interstitial or rewarded ad is loaded yet.
 * buildAdRequest adds the npa extra only when the stored consent status is NON_PERSONALIZED.
 */
package com.app.wallpaper

import androidx.lifecycle.ViewModelProvider
import app.ui.ListViewModel
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startListsThePicturesAndAsksNonPersonalizedAdsOnlyWhenRefused() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Expected URLs are built from the same asset listing, so their order must match the order
        // the view model produces.
        val pictures = activity.assets.list("zip_img")!!.map { "file:///android_asset/zip_img/$it" }
        assertEquals(4, pictures.size)
        assertEquals(pictures, ViewModelProvider(activity)[ListViewModel::class.java].items)
        assertNull(activity.interstitialAd)
        assertNull(activity.rewardedAd)

        val consent = ConsentInformation.getInstance(activity)
        // With no status set, and with PERSONALIZED, there is no npa extra; only NON_PERSONALIZED
        // puts "1".
        assertNull(activity.buildAdRequest().builder.extras.getString("npa"))
        consent.setConsentStatus(ConsentStatus.PERSONALIZED)
        assertNull(activity.buildAdRequest().builder.extras.getString("npa"))
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED)
        assertEquals("1", activity.buildAdRequest().builder.extras.getString("npa"))
    }
}
