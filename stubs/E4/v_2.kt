// Stand-in for Kotlin's listOf.
package E4

object v_2 {
    @JvmStatic fun Q(element: Any?) = listOf(element)
}
