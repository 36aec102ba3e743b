// Stand-in for the image library's bitmap configs that transformations support.
package m1

import android.graphics.Bitmap

object f_2 {
    @JvmField val a = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
