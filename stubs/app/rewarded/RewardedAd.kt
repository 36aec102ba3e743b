// Stand-in for the ad SDK's rewarded ad: loads never fill; an ad made by a test shows and closes at once.
package app.rewarded

import N1.q_2
import android.app.Activity
import android.content.Context
import app.request.AdRequest
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.internal.ads.Mb

class RewardedAd {
    private var callback: q_2? = null

    fun b(callback: q_2?) {
        this.callback = callback
    }

    fun c(activity: Activity) {
        callback?.e()
        callback?.a()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback<RewardedAd>) =
            callback.onAdFailedToLoad(Mb(3, "No fill."))
    }
}
