package com.google.android.gms.internal.ads

import android.view.View

class Zc(@JvmField val b: View, @JvmField val a: View, @JvmField val c: View, @JvmField val d: View, @JvmField val e: View)
