// Stand-in for the popup's delayed hover action: closes the menu shown after the hovered one.
package G2

class H0_2(private val owner: Any, private val next: m.e_2?, private val item: m.n_2, private val menu: m.l_2, private val kind: Int) : Runnable {
    override fun run() {
        next?.b?.c(false)
    }
}
