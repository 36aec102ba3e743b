// Stand-in for the image library's options: b and d the size, e the bitmap config, f whether an inexact size is allowed.
package i1

import android.graphics.Bitmap

class m_2(@JvmField val b: Int, @JvmField val d: Int, @JvmField val e: Bitmap.Config, @JvmField val f: Boolean)
