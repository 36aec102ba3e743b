/*
 * Single-method suspend consumer that receives values one at a time through emit.
 */
package app.state

fun interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
