// Stand-in for kotlinx-coroutines' Job: a is whether it is active.
package Z4

interface V_2 {
    fun a(): Boolean
}
