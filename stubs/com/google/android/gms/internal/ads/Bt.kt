// Stand-in for the cast to the image library's transformation type, which no class of the app implements.
package com.google.android.gms.internal.ads

object Bt {
    @JvmStatic fun z(value: Any?) {
        if (value != null) throw ClassCastException("${value.javaClass.name} is not a transformation")
    }
}
