// Stand-in for Kotlin's Continuation.
package G4

typealias d_2 = kotlin.coroutines.Continuation<Any?>
