// Stand-in for appcompat's submenu: z is the menu it belongs to.
package m

class E_2(@JvmField val z: l_2) : l_2() {
    init {
        parent = z
    }
}
