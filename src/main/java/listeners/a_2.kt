/*
 * Immutable holder for a Drawable, a flag, an arbitrary value and an optional string.
 */
package listeners

import android.graphics.drawable.Drawable

class a_2(@JvmField val a: Drawable, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: String?)
