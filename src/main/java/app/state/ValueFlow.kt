/*
 * Read side of a value holder: the current value, plus collect, which never returns normally
 * because its return type is Nothing.
 */
package app.state

interface ValueFlow<out T> {
    val value: T

    suspend fun collect(collector: FlowCollector<T>): Nothing
}
