// Stand-in for the services library's preconditions: the not-null check.
package o2

object A_2 {
    @JvmStatic fun <T> i(value: T?): T = value ?: throw NullPointerException("null reference")
}
