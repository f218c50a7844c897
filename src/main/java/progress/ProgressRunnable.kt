package progress

import android.view.View

// Case 2 shows the progress view, unless a result (the grid or the no-internet layout) has already
// hidden it (GONE).
class ProgressRunnable(private val view: View, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            2 -> if (view.visibility == View.INVISIBLE) view.visibility = View.VISIBLE
        }
    }
}
