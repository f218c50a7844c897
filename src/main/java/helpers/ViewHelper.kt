package helpers

import android.view.View
import android.view.ViewGroup

object ViewHelper {
    // The view with this id among root's descendants (root itself not included), or null.
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            root.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }

    // Shows the view, or takes it out of the layout.
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
