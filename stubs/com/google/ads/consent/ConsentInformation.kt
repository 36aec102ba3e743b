// Stand-in for the consent library's consent information: one a running app, outside the EEA and UNKNOWN until a test sets them.
package com.google.ads.consent

import android.content.Context

class ConsentInformation private constructor(private val app: Context) {
    private var status = ConsentStatus.UNKNOWN
    private var inEeaOrUnknown = false

    fun getConsentStatus() = status

    fun setConsentStatus(status: ConsentStatus) {
        this.status = status
    }

    fun isRequestLocationInEeaOrUnknown() = inEeaOrUnknown

    fun setRequestLocationInEeaOrUnknown(inEeaOrUnknown: Boolean) {
        this.inEeaOrUnknown = inEeaOrUnknown
    }

    fun requestConsentInfoUpdate(publisherIds: Array<String>, listener: ConsentInfoUpdateListener) = listener.s(status)

    companion object {
        private var instance: ConsentInformation? = null

        @JvmStatic
        fun getInstance(context: Context?): ConsentInformation {
            val app = context!!.applicationContext
            return instance?.takeIf { it.app === app } ?: ConsentInformation(app).also { instance = it }
        }
    }
}
