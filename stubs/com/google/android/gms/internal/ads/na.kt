// Stand-in for the ad SDK's reward item.
package com.google.android.gms.internal.ads

class na(@JvmField val a: String, @JvmField val b: Int)
