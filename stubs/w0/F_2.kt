// Stand-in for RecyclerView's layout manager: hands on to the served one.
package w0

import androidx.recyclerview.widget.RecyclerView

class F_2(private val manager: RecyclerView.LayoutManager) {
    val n: Int
        get() = manager.width

    fun u(i: Int) = manager.getChildAt(i)

    fun B() = manager.paddingLeft

    fun C() = manager.paddingRight
}
