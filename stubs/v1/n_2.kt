// Stand-in for the zoomable image view's attacher: m its matrix, e its largest scale, b shows the matrix.
package v1

import android.graphics.Matrix
import android.widget.ImageView

class n_2(private val view: ImageView) {
    @JvmField var e = 3f
    @JvmField val m = Matrix()

    fun e(): Float {
        val values = FloatArray(9)
        m.getValues(values)
        return Math.hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
    }

    fun b() = view.setImageMatrix(m)
}
