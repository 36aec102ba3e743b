package com.google.android.gms.internal.measurement

import android.view.View

class I1_2(@JvmField val a: View, @JvmField val b: View, @JvmField val c: View)
