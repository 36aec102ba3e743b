// Stand-in for kotlinx-coroutines' CoroutineScope: e is its context, whose i gives the job of a key.
package Z4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class w_2(private val scope: CoroutineScope) {
    fun e() = Context(scope.coroutineContext)

    class Context(private val context: CoroutineContext) {
        fun i(key: CoroutineContext.Key<Job>): V_2? = context[key]?.let(::e0_2)
    }
}
