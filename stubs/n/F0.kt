// Stand-in for appcompat's menu item hover listener.
package n

import android.view.MenuItem

interface F0 {
    fun e(item: m.l_2, callingItem: m.n_2)

    fun o(menu: m.l_2, item: MenuItem)
}
