/*
 * Wraps one call to i.a in a resumable coroutine body driven by the label field e: label 0 makes
 * the call, and label 1 returns the value the coroutine is resumed with. invoke creates a fresh
 * copy through e(), bound to the given completion, and runs k(Unit) on it. The three ObjectRef
 * fields are read only when k first runs, so i.a gets their element values at that moment, not at
 * construction.
 */
package listeners

import Z4.w_2
import c1.m_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import r5.l_2

class d_2(
    @JvmField val f: i,
    @JvmField val g: Ref.ObjectRef<Any?>,
    @JvmField val h: Ref.ObjectRef<Any?>,
    @JvmField val i_2: i1.i,
    @JvmField val j: Any?,
    @JvmField val k: Ref.ObjectRef<Any?>,
    @JvmField val l: Z0.c_2,
    completion: Continuation<Any?>
) : I4.i(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var e: Int = 0

    override fun e(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return d_2(f, g, h, i_2, j, k, l, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as w_2
        return (e(completion as Continuation<Any?>, coroutineScope) as d_2).k(Unit)
    }

    // Starts the request on the first call and hands back its result once resumed.
    override fun k(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val label = e
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            l_2.N(outcome)
        } else {
            l_2.N(outcome)
            val gElement = g.element as m_2?
            val hElement = h.element as Z0.b_2?
            val kElement = k.element as i1.m_2?
            e = 1
            outcome = i.a(f, gElement, hElement, i_2, j, kElement, l, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
