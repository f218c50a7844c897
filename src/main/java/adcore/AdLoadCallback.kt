package adcore

import com.control.libads.ads.openAds.AppResumeManager
import com.control.libads.ads.openAds.AppShowResumeManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Keeps a loaded app-open ad and its time on the resume manager. Case 1 (the show-on-demand
 * manager) then shows it, or closes its dialog when the load failed.
 */
class AdLoadCallback(private val manager: AppResumeManager, private val kind: Int) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.ad = ad
        manager.lastAdTime = System.currentTimeMillis()
        manager.adLoading = false
        if (kind == 1) (manager as AppShowResumeManager).showAdIfAvailable()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.adLoading = false
        if (kind == 1) (manager as AppShowResumeManager).dismissDialog()
    }
}
