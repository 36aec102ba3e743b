// Stand-in for Kotlin's suspend-lambda base: e creates the lambda for a completion, k runs its body, a resume hands k's outcome on to the completion.
package I4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i(arity: Int, private val completion: Continuation<Any?>) : kotlin.jvm.internal.Lambda<Any?>(arity), Continuation<Any?> {
    override val context get() = completion.context

    abstract fun e(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun k(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { k(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
    }
}
