package tasks

import adcore.AdShowCallback
import android.app.Activity
import android.app.Dialog
import com.control.libads.ads.openAds.AppResumeManager

// Case 1: shows the held app-open ad on the activity, then closes the waiting dialog.
class ShowAdTask(
    private val manager: AppResumeManager,
    private val activity: Activity,
    private val dialog: Dialog?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind != 1) return
        manager.ad?.let {
            it.setFullScreenContentCallback(AdShowCallback(manager, activity, 1))
            it.show(activity)
        }
        dialog?.dismiss()
    }
}
