// Stand-in for the view helpers: finds a descendant view by id through app.views.ViewSearch.
package E3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import app.views.ViewSearch

object n0_2 {
    @JvmStatic fun o(view: View, id: Int): View? = ViewSearch.findChildViewById(view, id)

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
