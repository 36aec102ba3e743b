// Stand-in for the services library's package-manager wrapper: application info read from the context's package manager.
package u2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class b_2(private val context: Context) {
    @Throws(PackageManager.NameNotFoundException::class)
    fun b(flags: Int, packageName: String): ApplicationInfo = context.packageManager.getApplicationInfo(packageName, flags)

    companion object {
        @JvmStatic fun a(context: Context) = b_2(context.applicationContext ?: context)
    }
}
