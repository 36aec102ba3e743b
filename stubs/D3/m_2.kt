// Stand-in for the dialog builder: hands on to appcompat's AlertDialog.Builder, one dialog a builder.
package D3

import android.content.Context
import androidx.appcompat.app.AlertDialog
import h.b_2

class m_2(context: Context) {
    @JvmField val b: Any = b_2(context)
    private var dialog: AlertDialog? = null

    fun p(title: Int) {
        val params = b as b_2
        params.e = params.a.getText(title)
    }

    fun m(): AlertDialog {
        val params = b as b_2
        return dialog ?: AlertDialog.Builder(params.a).setTitle(params.e).setMessage(params.f)
            .setPositiveButton(params.g, params.h).setNegativeButton(params.i, params.j).create().also { dialog = it }
    }
}
