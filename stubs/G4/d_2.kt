// Stand-in for Kotlin's Continuation.
package G4

interface d_2
