// Stand-in for Kotlin's suspend-lambda base: e creates the lambda for a completion, k runs its body, a resume hands k's outcome on to the completion.
package I4

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i(arity: Int, private val completion: G4.d_2) : kotlin.jvm.internal.Lambda<Any?>(arity), G4.d_2 {
    override val context get() = completion.context

    abstract fun e(completion: G4.d_2, value: Any?): G4.d_2

    abstract fun k(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { k(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
    }
}
