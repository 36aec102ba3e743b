package h

import android.view.View

class q_2(@JvmField val a: View, @JvmField val b: View, @JvmField val c: View)
