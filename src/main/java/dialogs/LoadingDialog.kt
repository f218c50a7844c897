package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

// A spinner shown while the app loads. style 2 is the plain spinner, the only one there is.
class LoadingDialog(context: Context, style: Int) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }
}
