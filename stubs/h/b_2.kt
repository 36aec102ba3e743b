// Stand-in for the alert dialog parameters that D3.m_2 hands on to appcompat's AlertDialog.Builder.
package h

import android.content.Context
import android.content.DialogInterface

class b_2(@JvmField val a: Context) {
    @JvmField var e: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: CharSequence? = null
    @JvmField var h: DialogInterface.OnClickListener? = null
    @JvmField var i: CharSequence? = null
    @JvmField var j: DialogInterface.OnClickListener? = null
}
