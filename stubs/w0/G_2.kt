// Stand-in for RecyclerView's layout params: b holds the item decoration insets.
package w0

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class G_2(width: Int, height: Int) : RecyclerView.LayoutParams(width, height) {
    val b: Rect
        get() = RecyclerView.LayoutParams::class.java.getDeclaredField("mDecorInsets").apply { isAccessible = true }.get(this) as Rect
}
