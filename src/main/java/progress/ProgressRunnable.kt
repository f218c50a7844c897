package progress

import android.view.View

// Case 2 shows the progress view.
class ProgressRunnable(private val view: View, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            2 -> view.visibility = View.VISIBLE
        }
    }
}
