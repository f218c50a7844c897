// Stand-in for the ads SDK's ad manager (not served here): it serves no ad unless a test's own
// call to offerTestInterstitial or offerTestOpenAd gives it one; showing an ad dismisses it at once.
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import interstitial.InterstitialAd

class AdManager private constructor() {

    enum class AdType { APP_OPEN, INTERSTITIAL }

    interface AdCallback {
        fun onAdSkipped(type: AdType)

        fun onAdClosed(type: AdType)

        fun onAdNotAvailable(type: AdType)

        fun onAdFailed(type: AdType, error: LoadAdError)
    }

    private var offered: InterstitialAd? = null
    private var adFullListener: AdCallback? = null
    var appOpenAd: AppOpenAd? = null
        private set
    var shownCount = 0
        private set

    // Calls back only when an ad is to be had.
    fun loadInterstitial(context: Context, onLoaded: (InterstitialAd) -> Unit) {
        offered?.let {
            offered = null
            onLoaded(it)
        }
    }

    fun showInterstitial(activity: Activity, ad: InterstitialAd, place: String, callback: interstitial.AdCallback) {
        ad.isLoaded = false
        shownCount++
        Handler(Looper.getMainLooper()).post { callback.onAdDismissed() }
    }

    // For tests only: the next load gets an ad.
    fun offerTestInterstitial() {
        offered = InterstitialAd()
    }

    fun setAdFullListener(listener: AdCallback) {
        adFullListener = listener
    }

    // Shows the held app-open ad; the listener hears when it is closed.
    fun showOpenAd(place: String): Boolean {
        val ad = appOpenAd ?: return false
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                adFullListener?.onAdClosed(AdType.APP_OPEN)
            }
        })
        ad.show(null)
        return true
    }

    // For tests only: an app-open ad is held.
    fun offerTestOpenAd() {
        appOpenAd = AppOpenAd()
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun instance() = instance

        @JvmStatic
        fun getInstance(activity: Activity) = instance
    }
}
