/*
 * Drives listener steps directly as suspend lambdas. engineStep builds d_2 around a fake engine
 * whose b call counts calls and suspends until the test resumes it. That lets the test check what
 * reaches completion. Further tests check that d_2 throws when k runs with e set to 2, and that
 * h_2 redraws an unsupported bitmap config at the requested size. UnitIntConsumer is checked to
 * accept only Int input.
 */
package listeners

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ImageStepsTest {
    private val request = i1.i(RuntimeEnvironment.getApplication())
    private val scope = Z4.w_2(CoroutineScope(EmptyCoroutineContext))
    private var outcome: Result<Any?>? = null
    /**
     * Records the result handed to completion, so tests can read what a step finally produced.
     */
    private val completion = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }
    private var calls = 0
    /**
     * Captured inside the fake engine, so the test decides when, and with what, the suspended call
     * resumes.
     */
    private lateinit var engineCall: Continuation<a_2>
    private val engine = object : i() {
        override suspend fun b(fetcher: c1.m_2?, components: Z0.b_2?, request: i1.i, data: Any?, options: i1.m_2?, listener: Z0.c_2): a_2 {
            calls++
            return suspendCoroutine { engineCall = it }
        }
    }

    private fun engineStep() = d_2(engine, Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>(), request, "data", Ref.ObjectRef<Any?>(), Z0.c_2(), completion)

    @Test
    fun engineStepStartsTheCallOnceAndHandsBackItsResultOnResume() {
        // The first invoke must suspend inside the engine call; resuming it delivers the same a_2
        // to completion, and the engine was called exactly once.
        assertSame(COROUTINE_SUSPENDED, engineStep().invoke(scope, completion))
        val result = a_2(ColorDrawable(), false, null, null)
        engineCall.resume(result)
        assertSame(result, outcome!!.getOrThrow())
        assertEquals(1, calls)
    }

    @Test
    fun engineStepResumedBeforeInvokeThrows() {
        val step = engineStep()
        // Sets e to 2 before any invoke, and expects k to throw IllegalStateException in that
        // state.
        step.e = 2
        assertThrows(IllegalStateException::class.java) { step.k(Unit) }
    }

    @Test
    fun drawableStepGivesABitmapOfASupportedConfigWithoutTransformations() {
        // Asks for 8 by 6 ARGB_8888; the a_2 passed in carries true, "disk" and "key" in its later
        // fields.
        fun run(bitmap: Bitmap) = h_2(engine, a_2(BitmapDrawable(null, bitmap), true, "disk", "key"), i1.m_2(8, 6, Bitmap.Config.ARGB_8888, false),
            emptyList<Any>(), Z0.c_2(), request, completion).invoke(scope, completion) as a_2
        // An RGB_565 source comes back as a new 8 by 6 ARGB_8888 bitmap, with b, c and d passed
        // through.
        val redrawn = run(Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565))
        val bitmap = (redrawn.a as BitmapDrawable).bitmap
        assertEquals(listOf(8, 6, Bitmap.Config.ARGB_8888, true, "disk", "key"), listOf(bitmap.width, bitmap.height, bitmap.config, redrawn.b, redrawn.c, redrawn.d))
        // An ARGB_8888 source is returned as the same bitmap object, not redrawn.
        val supported = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        assertSame(supported, (run(supported).a as BitmapDrawable).bitmap)
    }

    @Test
    fun unitIntConsumerAcceptsNumbersOnly() {
        // An Int argument returns Unit; a String fails the cast with ClassCastException.
        assertEquals(Unit, UnitIntConsumer.instance.invoke(3))
        assertThrows(ClassCastException::class.java) { UnitIntConsumer.instance.invoke("3") }
    }
}
