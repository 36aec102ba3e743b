/*
 * Handles the outcome of the fragment's consent form: a() loads the activity's banner ad only for
 * PERSONALIZED consent, then always calls AboutUsFmt.showContentOrFetch; b() calls h() on the
 * fragment's stored consentForm, if there is one.
 */
package listeners

import com.app.wallpaper.MainActivity
import com.app.wallpaper.fmt.AboutUsFmt
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentStatus

internal class AboutUsConsentListener(private val fragment: AboutUsFmt) : ConsentFormListener() {
    override fun a(consentStatus: ConsentStatus, userPrefersAdFree: Boolean?) {
        if (consentStatus == ConsentStatus.PERSONALIZED) (fragment.activity as MainActivity).loadBannerAd()
        AboutUsFmt.showContentOrFetch(fragment)
    }

    override fun b() {
        fragment.consentForm?.h()
    }
}
