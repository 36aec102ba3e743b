/*
 * Holds one process-wide mutable flag that is false until some caller sets it.
 */
package app.common

object LoadState {
    @JvmField
    var ready = false
}
