// Stand-in for the ad SDK's rewarded ad: loads never fill; an ad made by a test shows and closes at once.
package app.rewarded

import N1.q_2
import android.app.Activity
import android.content.Context
import app.request.AdRequest
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.internal.ads.CallbackHolder
import com.google.android.gms.internal.ads.Mb

class RewardedAd {
    private val callback = CallbackHolder()

    fun b(callback: q_2?) {
        this.callback.a = callback
    }

    fun c(activity: Activity) = callback.show()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback<RewardedAd>) =
            callback.onAdFailedToLoad(Mb(3, "No fill."))
    }
}
