// Stand-in for kotlinx-coroutines' Dispatchers: a is the default dispatcher.
package Z4

import kotlinx.coroutines.Dispatchers

object F_2 {
    @JvmField val a = g5.d_2(Dispatchers.Default)
}
