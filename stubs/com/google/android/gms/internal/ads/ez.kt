// Stand-in for the library's base of a session report: a number and a text handed in by the subclass.
package com.google.android.gms.internal.ads

open class ez(@JvmField val a: Int, @JvmField val b: String?)
