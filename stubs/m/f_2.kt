// Stand-in for appcompat's cascading menu popup: g its handler, i its shown menus.
package m

import android.os.Handler
import android.os.Looper

class f_2 {
    @JvmField val g = Handler(Looper.getMainLooper())
    @JvmField val i = ArrayList<e_2>()
}
