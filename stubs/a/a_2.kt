// Stand-in for Kotlin's Int.toDuration: the amount in nanoseconds.
package a

object a_2 {
    @JvmStatic fun H(amount: Int, unit: Y4.c_2) = unit.a.toNanos(amount.toLong())
}
