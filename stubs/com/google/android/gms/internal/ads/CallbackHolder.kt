// Stand-in for the ad SDK's holder of a full-screen ad's callback.
package com.google.android.gms.internal.ads

import N1.q_2

class CallbackHolder {
    @JvmField var a: q_2? = null
}
