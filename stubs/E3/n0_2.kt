// Stand-in for the image library's drawable helper: draws a drawable into a new bitmap of the given size and config.
package E3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

object n0_2 {
    @JvmStatic fun f(drawable: Drawable, width: Int, height: Int, config: Bitmap.Config, allowInexactSize: Boolean): Bitmap {
        val intrinsic = allowInexactSize && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0
        val bitmap = Bitmap.createBitmap(if (intrinsic) drawable.intrinsicWidth else width, if (intrinsic) drawable.intrinsicHeight else height, config)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
