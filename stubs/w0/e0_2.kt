// Stand-in for RecyclerView's view bounds check callback.
package w0

import android.view.View

interface e0_2 {
    fun n(i: Int): View?

    fun p(): Int

    fun h(): Int

    fun j(child: View): Int

    fun r(child: View): Int
}
