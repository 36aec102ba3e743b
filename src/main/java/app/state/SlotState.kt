/*
 * Slot states other than null: AbstractSharedFlow treats null as free and sets NONE when it hands
 * out a slot.
 */
package app.state

enum class SlotState { NONE, PENDING }
