// Stand-in for the app's activity base: hands on to androidx AppCompatActivity.
package h

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Z_2

open class g_2 : AppCompatActivity() {
    @JvmField
    val r: Lazy<Z_2> = lazy { Z_2(defaultViewModelProviderFactory) }

    fun C(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    fun d() = viewModelStore

    fun c() = defaultViewModelCreationExtras
}
