// Stand-in for the ad SDK's banner view: an empty view; no ad ever loads.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.request.AdRequest

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField var request: AdRequest? = null

    fun a(request: AdRequest) {
        this.request = request
    }
}
