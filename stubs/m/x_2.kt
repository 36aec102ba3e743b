// Stand-in for appcompat's menu presenter callback: m opens a submenu, a closes a menu.
package m

interface x_2 {
    fun m(menu: l_2): Boolean

    fun a(isOpen: l_2, visible: Boolean)
}
