// Stand-in for the ad SDK's error.
package com.google.android.gms.internal.ads

class Mb(@JvmField val a: Int, @JvmField val b: String)
