// Stand-in for the ads SDK's ad manager (not served here): it serves no ad unless a test's own
// call to offerTestInterstitial gives it one; showing an ad dismisses it at once.
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import interstitial.AdCallback
import interstitial.InterstitialAd

class AdManager private constructor() {

    private var offered: InterstitialAd? = null
    var shownCount = 0
        private set

    // Calls back only when an ad is to be had.
    fun loadInterstitial(context: Context, onLoaded: (InterstitialAd) -> Unit) {
        offered?.let {
            offered = null
            onLoaded(it)
        }
    }

    fun showInterstitial(activity: Activity, ad: InterstitialAd, place: String, callback: AdCallback) {
        ad.isLoaded = false
        shownCount++
        Handler(Looper.getMainLooper()).post { callback.onAdDismissed() }
    }

    // For tests only: the next load gets an ad.
    fun offerTestInterstitial() {
        offered = InterstitialAd()
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun instance() = instance
    }
}
