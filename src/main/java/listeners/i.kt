/*
 * Declares the suspend operation b and a static bridge a, so callers outside Kotlin can start it
 * with an explicit Continuation.
 */
package listeners

import c1.m_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class i {
    abstract suspend fun b(fetcher: m_2?, components: Z0.b_2?, request: i1.i, data: Any?, options: i1.m_2?, listener: Z0.c_2): a_2

    companion object {
        @JvmStatic
        fun a(engine: i, fetcher: m_2?, components: Z0.b_2?, request: i1.i, data: Any?, options: i1.m_2?, listener: Z0.c_2, continuation: Continuation<Any?>): Any? =
            suspend { engine.b(fetcher, components, request, data, options, listener) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
