package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

// Shown while the app-open ad comes up on return to the app.
class ResumeDialog(context: Context) : Dialog(context) {
    init {
        setCancelable(false)
        setContentView(ProgressBar(context))
    }
}
