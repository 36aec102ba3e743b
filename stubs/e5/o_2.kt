// Stand-in for kotlinx-coroutines' main dispatcher loader: a is the main dispatcher.
package e5

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object o_2 {
    @JvmField val a: CoroutineContext = Dispatchers.Main
}
