/*
 * Holds five views of the about-us layout.
 */
package databinding

import android.view.View

class FragmentAboutUsBinding(@JvmField val b: View, @JvmField val a: View, @JvmField val c: View, @JvmField val d: View, @JvmField val e: View)
