/*
 * Combines a readable value flow with a collector, so one object both holds a value and accepts
 * emitted ones.
 */
package app.state

interface MutableValueFlow<T> : ValueFlow<T>, FlowCollector<T>
