/*
 * Process-wide mutable list of untyped entries, shared by reference and empty at start.
 */
package app.ui

object AdConfig {
    @JvmField
    val nativeAds = ArrayList<Any>()
}
