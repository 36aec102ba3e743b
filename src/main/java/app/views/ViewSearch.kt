package app.views

import android.view.View
import android.view.ViewGroup

object ViewSearch {
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? {
        if (root !is ViewGroup) return null
        for (index in 0 until root.childCount) {
            root.getChildAt(index).findViewById<T>(id)?.let { return it }
        }
        return null
    }
}
