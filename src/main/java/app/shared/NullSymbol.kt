/*
 * Provides one shared sentinel object, NULL, that can only be told apart from other values by
 * identity.
 */
package app.shared

object NullSymbol {
    @JvmField
    val NULL = Any()
}
