// Stand-in for a flow collector's emit step.
package i4

interface o_2<T> {
    fun i(continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
