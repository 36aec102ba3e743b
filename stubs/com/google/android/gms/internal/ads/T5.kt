// Stand-in for the ad SDK's app-open ad: loads never fill; an ad made by a test shows and closes at once.
package com.google.android.gms.internal.ads

import android.app.Activity
import android.content.Context
import app.request.AdRequest
import com.google.android.gms.ads.AdLoadCallback

class T5 {
    @JvmField val b = CallbackHolder()

    fun b(activity: Activity) = b.show()

    companion object {
        @JvmStatic
        fun a(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback<T5>) =
            callback.onAdFailedToLoad(Mb(3, "No fill."))
    }
}
