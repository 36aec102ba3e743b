// Stand-in for the view helpers: finds a descendant view by id through app.views.ViewSearch.
package E3

import android.view.View
import app.views.ViewSearch

object n0_2 {
    @JvmStatic fun o(view: View, id: Int): View? = ViewSearch.findChildViewById(view, id)
}
