// Stand-in for kotlinx-coroutines' scope builders: a makes a scope of a context, b starts an async block in it.
package Z4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

object x_2 {
    @JvmStatic fun a(context: CoroutineContext) = CoroutineScope(context)

    @JvmStatic fun b(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> = scope.async(block = block)
}
