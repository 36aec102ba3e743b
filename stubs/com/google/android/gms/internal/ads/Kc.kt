// Stand-in for the ad SDK's rewarded interstitial ad: loads never fill; an ad made by a test shows and closes at once, earning nothing.
package com.google.android.gms.internal.ads

import N1.k_2
import N1.q_2
import android.app.Activity
import android.content.Context
import app.request.AdRequest
import com.google.android.gms.ads.AdLoadCallback

class Kc {
    @JvmField val c = CallbackHolder()

    fun b(callback: q_2?) {
        c.a = callback
    }

    fun b(activity: Activity, rewardListener: k_2) = c(activity)

    fun c(activity: Activity) = c.show()

    companion object {
        @JvmStatic
        fun a(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback<Kc>) =
            callback.onAdFailedToLoad(Mb(3, "No fill."))
    }
}
