/*
 * On process start, stores the application instance and the admob_app_open string in y_2's static
 * fields for later access.
 */
package com.app.wallpaper

import E4.y_2
import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        y_2.k = this
        y_2.l = getString(R.string.admob_app_open)
    }
}
