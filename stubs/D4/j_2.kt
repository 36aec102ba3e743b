// Stand-in for Kotlin's Unit.
package D4

object j_2 {
    @JvmField val a = Unit
}
