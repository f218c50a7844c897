package adcore

import android.app.Activity
import com.control.libads.ads.openAds.AppResumeManager
import com.google.android.gms.ads.FullScreenContentCallback

// Case 1: showingAds holds while the app-open ad is on screen; a dismissed ad is used up.
class AdShowCallback(private val manager: AppResumeManager, private val activity: Activity, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        if (kind == 1) manager.showingAds = true
    }

    override fun onAdDismissedFullScreenContent() {
        if (kind == 1) {
            manager.showingAds = false
            manager.ad = null
        }
    }
}
