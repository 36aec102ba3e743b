/*
 * Hands out and takes back collector slots from a growing array under the instance lock.
 * allocateSlot creates the array lazily, doubles it when every slot is taken, and scans
 * round-robin from nextIndex for a slot whose state is null. freeSlot nulls the state again so the
 * slot can be reused.
 */
package app.shared

import app.state.Slot
import app.state.SlotState

abstract class AbstractSharedFlow<S : Slot> {
    @Volatile
    var slots: Array<S?>? = null
        private set

    private var nCollectors = 0

    private var nextIndex = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        val curSlots = slots
        val slots = when {
            curSlots == null -> createSlotArray()
            // Example: with 2 slots and 2 collectors the array is copied to size 4, and the two
            // new null entries are filled by the scan below.
            nCollectors >= curSlots.size -> curSlots.copyOf(2 * curSlots.size)
            else -> curSlots
        }
        this.slots = slots
        var index = nextIndex
        var slot: S
        // The scan relies on nCollectors being below the array size after the growth check, so
        // some entry is empty or has a null state.
        while (true) {
            slot = slots[index] ?: createSlot().also { slots[index] = it }
            index = (index + 1) % slots.size
            if (slot.state == null) break
        }
        slot.state = SlotState.NONE
        nextIndex = index
        nCollectors++
        slot
    }

    protected fun freeSlot(slot: S) = synchronized(this) {
        nCollectors--
        if (nCollectors == 0) nextIndex = 0
        slot.state = null
    }
}
