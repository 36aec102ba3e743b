// Stand-in for the consent library's form: it loads at once and, having no page to show, closes with the status already given.
package com.google.ads.consent

import android.content.Context
import java.net.URL

class ConsentForm(private val builder: Builder) {
    fun g() = builder.listener?.b()

    fun h() = builder.listener?.a(ConsentInformation.getInstance(builder.context).getConsentStatus(), false)

    class Builder(val context: Context?, val privacyUrl: URL?) {
        var listener: ConsentFormListener? = null

        fun g(listener: ConsentFormListener) = apply { this.listener = listener }

        fun i() = this

        fun h() = this
    }
}
