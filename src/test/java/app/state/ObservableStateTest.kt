/*
 * Checks ObservableState as a conflated state holder. A collector receives the current value at
 * once, and later values reach it only when it next gets to run, so values overwritten in between
 * are dropped. Cancelling the collector clears the state of every entry in slots.
 */
package app.state

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObservableStateTest {
    @Test
    fun collectGetsTheCurrentValueThenConflatedChangesAndCancelFreesItsSlot() = runBlocking {
        val state = ObservableState<String?>("a")
        val seen = ArrayList<String?>()
        // UNDISPATCHED runs the collector up to its first suspension right here, so "a" is
        // recorded before the next assertion.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { state.collect { seen.add(it) } }
        assertEquals(listOf("a"), seen)
        // "b" is replaced by "c" before the collector resumes, so it never reaches seen.
        state.updateState("b")
        state.emit("c")
        yield()
        // Setting "c" again matches the current value, so no second "c" is collected.
        state.updateState("c")
        yield()
        state.emit(null)
        yield()
        assertEquals(listOf("a", "c", null), seen)
        assertEquals(null, state.value)
        job.cancelAndJoin()
        assertTrue(state.slots!!.all { it?.state == null })
    }
}
