// Stand-in for the consent library's form listener: a closed with the chosen status, b loaded.
package com.google.ads.consent

abstract class ConsentFormListener {
    open fun a(consentStatus: ConsentStatus, userPrefersAdFree: Boolean?) {}

    open fun b() {}
}
