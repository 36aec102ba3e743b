// Stand-in for Kotlin's Duration, kept in nanoseconds.
package Y4

class a_2(@JvmField val a: Long)
