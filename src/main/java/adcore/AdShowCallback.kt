package adcore

import android.app.Activity
import com.control.libads.ads.openAds.AppResumeManager
import com.google.android.gms.internal.ads.f5_2

// Case 1: showingAds holds while the app-open ad is on screen; a dismissed ad is used up.
class AdShowCallback(private val manager: AppResumeManager, private val activity: Activity, private val kind: Int) : f5_2.ShowCallback() {
    override fun onAdShowed() {
        if (kind == 1) manager.showingAds = true
    }

    override fun onAdDismissed() {
        if (kind == 1) {
            manager.showingAds = false
            manager.ad = null
        }
    }
}
