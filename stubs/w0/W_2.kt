// Stand-in for RecyclerView's view holder base.
package w0

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class W_2(view: View) : RecyclerView.ViewHolder(view)
