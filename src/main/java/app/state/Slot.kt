/*
 * Holds one volatile state cell plus a shared field updater, so callers can compare-and-set the
 * state without a lock.
 */
package app.state

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class Slot {
    @Volatile
    @JvmField
    var state: Any? = null

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<Slot, Any> =
            AtomicReferenceFieldUpdater.newUpdater(Slot::class.java, Any::class.java, "state")
    }
}
