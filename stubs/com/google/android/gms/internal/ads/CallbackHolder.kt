// Stand-in for the ad SDK's holder of a full-screen ad's callback: a stand-in ad shows and closes at once.
package com.google.android.gms.internal.ads

import N1.q_2

class CallbackHolder {
    @JvmField var a: q_2? = null

    fun show() {
        a?.e()
        a?.a()
    }
}
