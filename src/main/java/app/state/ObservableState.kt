package app.state

import app.shared.AbstractSharedFlow
import app.shared.NullSymbol
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds one current value that collectors receive, with conflation: a collector may skip values
 * that were replaced before it read them. Setting a value equal to the current one notifies
 * nobody.
 */
class ObservableState<T : Any?>(initialValue: T) : AbstractSharedFlow<Slot>(), MutableValueFlow<T>, ValueFlow<T> {
    @Volatile
    private var _state: Any? = initialValue ?: NullSymbol.NULL // T | NULL

    @JvmField
    var emitters: Int = 0

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val state = stateUpdater.get(this)
            return (if (state === NullSymbol.NULL) null else state) as T
        }

    public override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering values as soon as it starts collecting
            while (true) {
                val newState = stateUpdater.get(this)
                collectorJob?.ensureActive()
                // The first pass always emits. Later passes compare with equals, so a distinct but
                // equal value is not emitted again.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === NullSymbol.NULL) null else newState) as T)
                    oldState = newState
                }
                // take a pending update without suspending first
                if (Slot.stateUpdater.getAndSet(slot, SlotState.NONE)!! === SlotState.PENDING) {
                    continue
                }
                // only suspend for new values when needed
                suspendCancellableCoroutine<Unit> { cont ->
                    if (!Slot.stateUpdater.compareAndSet(slot, SlotState.NONE, cont)) {
                        cont.resume(Unit)
                    }
                }
            }
        } finally {
            // Runs on cancellation too, so the slot is returned however collection ends.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: T) {
        updateState(value)
    }

    override fun createSlot() = Slot()

    override fun createSlotArray(): Array<Slot?> = arrayOfNulls(2)

    fun updateState(value: Any?) {
        val newState = value ?: NullSymbol.NULL
        var curSlots: Array<Slot?>? // current array of slots
        var newEmitters: Int // the next 'virtual' emitter number
        synchronized(this) {
            if (stateUpdater.get(this) == newState) return // Don't do anything if value is not changing
            stateUpdater.set(this, newState)
            val curEmitters = emitters
            if (curEmitters and 1 != 0) {
                // An emitter is already active, "virtual" increment number of emitters so that
                // it performs another round
                emitters = curEmitters + 2 // 2 (not 1) so it stays odd
                return
            }
            // Otherwise, mark that we have an emitter
            newEmitters = curEmitters + 1
            emitters = newEmitters
            // Read under the lock, so slots added after this point are handled by the next round.
            curSlots = slots // read current reference to collectors under lock
        }
        // Invariant: we are the one emitter (we just set emitters to odd).
        // Now update all collectors in a loop that processes incoming "virtual" updates
        // from new (concurrent) emitters.
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // mark the slot pending, resuming a suspended collector
                    while (true) {
                        val state = Slot.stateUpdater.get(slot) ?: break
                        if (state === SlotState.PENDING) break
                        if (state === SlotState.NONE) {
                            if (Slot.stateUpdater.compareAndSet(slot, state, SlotState.PENDING)) break
                        } else if (Slot.stateUpdater.compareAndSet(slot, state, SlotState.NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if a concurrent emitter changed state
            synchronized(this) {
                if (emitters == newEmitters) { // no new emitters arrived
                    // newEmitters is odd, so +1 makes the count even again and marks the emitter
                    // idle.
                    emitters = newEmitters + 1 // done
                    return // quit emitting
                }
                // Reread everything for the next loop under the lock
                curSlots = slots
                newEmitters = emitters
            }
        }
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ObservableState<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ObservableState::class.java, Any::class.java, "_state")
    }
}
