// Stand-in for appcompat's menu: k is its root menu, c closes it.
package m

open class l_2 {
    @JvmField var closed = false
    @JvmField var parent: l_2? = null

    fun k(): l_2 = parent?.k() ?: this

    fun c(closeAllMenus: Boolean) {
        closed = true
    }
}
