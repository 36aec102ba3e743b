package listeners

import O4.p_2
import Z4.w_2
import c1.m_2
import r5.l_2

class d_2(
    @JvmField val f: i,
    @JvmField val g: P4.p_2,
    @JvmField val h: P4.p_2,
    @JvmField val i_2: i1.i,
    @JvmField val j: Any?,
    @JvmField val k: P4.p_2,
    @JvmField val l: Z0.c_2,
    completion: G4.d_2
) : I4.i(2, completion), p_2 {

    /**
     * e is the resume label: 0 before the first run, 1 once the call has started; any other value
     * throws.
     */
    @JvmField
    var e: Int = 0

    override fun e(completion: G4.d_2, value: Any?): G4.d_2 {
        return d_2(f, g, h, i_2, j, k, l, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as w_2
        return (e(completion as G4.d_2, coroutineScope) as d_2).k(D4.j_2.a)
    }

    // Starts the request on the first call and hands back its result once resumed.
    override fun k(result: Any?): Any? {
        var outcome = result
        val suspended = H4.a_2.COROUTINE_SUSPENDED
        val label = e
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            l_2.N(outcome)
        } else {
            l_2.N(outcome)
            val gElement = g.a as m_2?
            val hElement = h.a as Z0.b_2?
            val kElement = k.a as i1.m_2?
            e = 1
            outcome = i.a(f, gElement, hElement, i_2, j, kElement, l, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
