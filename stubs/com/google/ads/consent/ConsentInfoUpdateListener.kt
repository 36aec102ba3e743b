// Stand-in for the consent library's update listener: s updated, b failed.
package com.google.ads.consent

interface ConsentInfoUpdateListener {
    fun s(consentStatus: ConsentStatus)

    fun b(errorDescription: String)
}
