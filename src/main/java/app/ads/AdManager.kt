/*
 * Loads, caches and shows ads for one Activity and logs ad events to Firebase Analytics. Each load
 * callback stores its ad in interstitialAd, rewardedAd or nativeAd and attaches a content
 * callback. The content callbacks clear that field and post the next load to the main Looper. Each
 * ad kind has its own retry delay, which is doubled after each failure and reset to baseRetryDelay
 * by its content callback's c. showInterstitialAd shows the cached interstitial only when
 * adsRemoved is false and enough seconds have passed since the last recorded show.
 */
package app.ads

import a6.b3_2
import a6.b4_2
import a6.c3_2
import a6.c4_2
import a6.g0_2
import a6.l0_2
import a6.p_2
import a6.t3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException

import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.R
import com.google.android.gms.internal.ads.ak
import com.google.android.gms.internal.ads.df
import com.google.android.gms.internal.ads.e30
import com.google.android.gms.internal.ads.jl
import com.google.android.gms.internal.ads.rw
import com.google.android.gms.internal.ads.sw
import com.google.android.gms.internal.ads.ut
import com.google.android.gms.internal.ads.x20
import com.google.firebase.analytics.FirebaseAnalytics

import app.init.RewardAdapter

import revenue.AppNativeAdAdapter

import java.util.Calendar
import java.util.Date

import kotlin.math.pow

import t5.i_2
import t5.j_2

import tasks.ContextRunnable

import u6.l_2

import utils.SharedPrefs
import utils.log

class AdManager(val mActivity: Activity) {

    /**
     * Tags listener calls and names the Firebase event in logAdShown, so renaming a constant
     * changes the logged event name.
     */
    enum class AdType {
        FULL,
        NATIVE,
        REWARDED,
        OPEN_APP,
        OUR_APP
    }

    /**
     * When adsRemoved is true, showInterstitialAd and loadNativeAd call onAdEvent and return
     * without loading or showing.
     */
    interface AdCallback {
        fun onAdEvent(type: AdType)
    }

    /**
     * The interstitial path reports to adListener with FULL; openAppContentCallback reports
     * onAdShown and onAdFailed to openAppListener with OPEN_APP.
     */
    interface AdListener : AdCallback {
        fun onAdShown(type: AdType)
        fun onAdUnavailable(type: AdType)
        fun onAdFailed(type: AdType, error: t5.a_2)
    }

    object Initializer {
        @JvmStatic
        fun initialize(context: Context) {
            Handler(Looper.getMainLooper()).post(ContextRunnable(2, context))
        }
    }

    interface NativeAdCallback : AdCallback {
        fun onAdLoaded(native: rw)
        fun onAdLoadFailed(error: j_2)
    }

    val preferences = SharedPrefs.getInstance(mActivity)

    init {
        // The app id is only resolved here; its value is not kept.
        mActivity.getString(R.string.app_id)
    }

    /**
     * openAppAdUnitId feeds loadAppOpenAd, whose results arrive in nativeCallback; nativeAdUnitId
     * is the id loadNativeAd uses.
     */
    val nativeAdUnitId: String = mActivity.getString(R.string.native_id)
    val rewardedAdUnitId: String = mActivity.getString(R.string.rewarded_id)
    val fullScreenAdUnitId: String = mActivity.getString(R.string.full_screen_id)
    val openAppAdUnitId: String = mActivity.getString(R.string.open_app_id)

    /**
     * Each is set by its load callback's g and set back to null by its content callback's a and b.
     */
    var interstitialAd: d6.a_2? = null
    var rewardedAd: k6.b_2? = null
    var nativeAd: v5.a_2? = null

    var adListener: AdListener? = null
    var openAppListener: AdListener? = null

    val backoffMultiplier = 2 // Tăng gấp đôi mỗi lần lỗi
    val baseRetryDelay = 2000  // 2 giây delay đầu tiên
    var interstitialRetryDelay = baseRetryDelay
    var rewardedRetryDelay = baseRetryDelay
    var nativeRetryDelay = baseRetryDelay
    /**
     * 2000 × 2^5 = 64000.0 ms. Failures double the delay through 4000, 8000, 16000, 32000 and
     * 64000 to 128000, so after six failed loads in a row the next attempt returns without a
     * request.
     */
    val maxRetryDelay = baseRetryDelay * 2.0.pow(5)

    var adsRemoved: Boolean = false

    /**
     * Starts only the interstitial and open-app loads and logs how long the two calls took;
     * rewarded loads start through loadRewardedAd.
     */
    fun loadAds() {
        val t = System.currentTimeMillis()
        loadInterstitialAd()
        loadAppOpenAd()
        "after load".log(System.currentTimeMillis() - t, "ms");
    }

    fun loadInterstitialAd() {
        // Posted retries always land here, so this check is what ends a run of failures; each
        // attempt builds a fresh request.
        if (interstitialRetryDelay > maxRetryDelay) return
        d6.a_2.b(mActivity, fullScreenAdUnitId, buildAdRequest(), interstitialCallback)
    }

    /**
     * Results from either branch go to nativeCallback. When jl.d.e() and the a6.r_2.d.c value for
     * ak.G8 are both true, a v5.b_2 built from the same inputs goes to x20.b and this returns.
     * Otherwise a loader is built here.
     */
    fun loadAppOpenAd() {
        val application = App.getInstance();
        val adRequest = buildAdRequest();
        val adUnitId = openAppAdUnitId;
        l_2.i(adUnitId, "adUnitId cannot be null.");
        l_2.d("#008 Must be called on the main UI thread.");
        ak.b(application);
        val callback = nativeCallback;

        if (((jl.d.e() as Boolean) && (a6.r_2.d.c.a(ak.G8) as Boolean))) {
            x20.b.execute(v5.b_2(application, adUnitId, adRequest, callback))
            return
        }
        val adRequest2 = adRequest.a
        val ut1 = ut();
        try {
            val adSize = c4_2.v();
            val clientApi = p_2.f.b
            // A null loader skips both calls, and a RemoteException is only logged. Neither case
            // posts a retry, so open-app loading waits until loadAppOpenAd is called again.
            val adLoader = a6.g_2(clientApi, application, adSize, adUnitId, ut1).d(application, false) as l0_2?
            if (adLoader != null) {
                adLoader.l4(df(callback, adUnitId))
                adLoader.R0(b4_2.a(application, adRequest2))
            }
        } catch (e2: RemoteException) {
            e30.i("#007 Could not call remote method.", e2);
        }
    }

    /**
     * g caches the ad, resets the retry delay and attaches interstitialContentCallback; the lambda
     * passed to e only logs the reward item.
     */
    val interstitialCallback = object : d6.b_2<d6.a_2>() {
        override fun g(ad: d6.a_2) {
            interstitialRetryDelay = baseRetryDelay

            interstitialAd = ad
            ad.e { rewardItem ->
                "rewardItem: $rewardItem".log()
            }

            interstitialAd?.c(interstitialContentCallback)
        }

        // Drops the cached ad, retries after the current delay and only then doubles it, so the
        // first failure waits 2000 ms and the next 4000 ms.
        override fun f(error: j_2) {
            interstitialAd = null
            Handler(Looper.getMainLooper()).postDelayed({
                loadInterstitialAd()
            }, interstitialRetryDelay.toLong())
            interstitialRetryDelay *= backoffMultiplier
        }
    }

    /**
     * a records key_time_showed_ads for showInterstitialAd's gap check, resets the delay and
     * reloads after 2000 ms. b reports the failure and retries with doubling. c only resets the
     * delay.
     */
    val interstitialContentCallback = object : i_2() {
        override fun a() {
            interstitialAd = null
            adListener?.onAdShown(AdType.FULL)

            preferences.editor.putLong("key_time_showed_ads", Calendar.getInstance().timeInMillis).apply()
            interstitialRetryDelay = baseRetryDelay
            Handler(Looper.getMainLooper()).postDelayed({

                loadInterstitialAd()
            }, interstitialRetryDelay.toLong())
        }

        override fun b(error: t5.a_2) {
            interstitialAd = null
            adListener?.onAdFailed(AdType.FULL, error)

            Handler(Looper.getMainLooper()).postDelayed({

                loadInterstitialAd()
            }, interstitialRetryDelay.toLong())
            interstitialRetryDelay *= backoffMultiplier
        }

        override fun c() {
            interstitialRetryDelay = baseRetryDelay
        }
    }

    /**
     * Follows the same pattern as interstitialCallback, but g attaches a RewardAdapter built on
     * this AdManager and leaves rewardedRetryDelay as it is. Retries go through loadRewardedAd,
     * which applies the same cap to rewardedRetryDelay.
     */
    val rewardedCallback = object : d6.b_2<k6.b_2>() {
        override fun g(rewardedAd: k6.b_2) {
            this@AdManager.rewardedAd = rewardedAd
            rewardedAd.d(RewardAdapter(this@AdManager))
            this@AdManager.rewardedAd?.c(rewardedContentCallback)

        }

        override fun f(error: j_2) {
            // No parameter named rewardedAd is in scope here, so this clears the AdManager
            // property.
            rewardedAd = null

            Handler(Looper.getMainLooper()).postDelayed({

                loadRewardedAd(this@AdManager)
            }, rewardedRetryDelay.toLong())
            rewardedRetryDelay *= backoffMultiplier
        }
    }

    /**
     * Mirrors interstitialContentCallback for rewarded ads but writes no show time and calls no
     * listener.
     */
    val rewardedContentCallback = object : i_2() {
        override fun a() {
            rewardedAd = null
            rewardedRetryDelay = baseRetryDelay
            Handler(Looper.getMainLooper()).postDelayed({
                loadRewardedAd(this@AdManager)
            }, rewardedRetryDelay.toLong())
        }

        override fun b(error: t5.a_2) {
            rewardedAd = null

            Handler(Looper.getMainLooper()).postDelayed({

                loadRewardedAd(this@AdManager)
            }, rewardedRetryDelay.toLong())
            rewardedRetryDelay *= backoffMultiplier
        }

        override fun c() {
            rewardedRetryDelay = baseRetryDelay
        }
    }

    /**
     * Despite its name, this receives loadAppOpenAd's results. g caches the ad in nativeAd with an
     * AppNativeAdAdapter and openAppContentCallback attached; f logs the error and reloads after
     * nativeRetryDelay, then doubles it.
     */
    val nativeCallback = object : v5.a_2.a_3() {
        override fun g(ad: v5.a_2) {
            "onAdLoaded".log()
            nativeAd = ad
            ad.d(AppNativeAdAdapter(this@AdManager))

            nativeAd?.c(openAppContentCallback)
            Date().time
        }

        override fun f(p0: j_2) {
            "onAdFailedToLoad".log(p0.a, p0.b)
            Handler(Looper.getMainLooper()).postDelayed({
                loadAppOpenAd()
            }, nativeRetryDelay.toLong())
            nativeRetryDelay *= backoffMultiplier
        }
    }

    /**
     * Unlike the other content callbacks, a does not reset the delay. The reload after a shown
     * open-app ad therefore waits whatever nativeRetryDelay earlier failures left.
     */
    val openAppContentCallback = object : i_2() {
        override fun a() {
            nativeAd = null
            openAppListener?.onAdShown(AdType.OPEN_APP)
            Handler(Looper.getMainLooper()).postDelayed({

                loadAppOpenAd()
            }, nativeRetryDelay.toLong())
        }

        override fun b(error: t5.a_2) {
            nativeAd = null
            openAppListener?.onAdFailed(AdType.OPEN_APP, error)

            Handler(Looper.getMainLooper()).postDelayed({
                loadAppOpenAd()
            }, nativeRetryDelay.toLong())
            nativeRetryDelay *= backoffMultiplier
        }

        override fun c() {
            nativeRetryDelay = baseRetryDelay
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block sits after
     * every callback property, so loadAds never reads one before it is set.
     */
    init {
        if (loadPending) {
            loadAds();
        }
    }

    fun logAdShown(type: AdType, pos: String?) {
        val bundle = Bundle()
        bundle.putString("Show", pos)
        FirebaseAnalytics.getInstance(mActivity)
            .logEvent(
                type.name, bundle
            )
    }

    /**
     * adError.b is divided by one million and stored as text, so 1500000 becomes "1.5". An
     * exception is printed and not rethrown.
     */
    fun logRevenue(adError: t5.g_2, pos: String) {
        try {
            val bundle = Bundle()
            bundle.putString("ad_format", pos)
            bundle.putString("current_code", adError.a)
            bundle.putString("value", (adError.b / 1E6f).toString())
            val firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
            firebaseAnalytics.logEvent(AdManager::class.java.simpleName, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The listener is stored before any check, so later content callbacks also reach it.
     */
    fun showInterstitialAd(pos: String?, adListener: AdListener) {
        this.adListener = adListener;

        if (adsRemoved) {
            adListener.onAdEvent(AdType.FULL)
            return;
        }
        val ad = interstitialAd

        if (ad != null) {
            val timeShowedAds = preferences.sharedPreferences.getLong("key_time_showed_ads", -1L)
            // Counts whole seconds since the last recorded show. A stored 1000000 ms and a current
            // 1045000 ms give 45, which fails a 60-second gap and falls through to
            // onAdUnavailable.
            val interval = (Calendar.getInstance().timeInMillis - timeShowedAds) / 1000

            if (interval >= App.getInstance().remoteConfig.getTimeBetweenAds()) {
                ad.f(mActivity);
                logAdShown(AdType.FULL, pos)
                return;
            }
        }

        this.adListener?.onAdUnavailable(AdType.FULL);
    }


    companion object {
        @JvmStatic
        fun buildAdRequest(): t5.e_2 {
            return t5.e_2(t5.e_2.a_2())
        }

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: AdManager? = null;
        @JvmField
        var loadPending = false;

        @JvmStatic
        fun loadRewardedAd(adManager: AdManager) {
            if (adManager.rewardedRetryDelay > adManager.maxRetryDelay) return
            k6.b_2.b(adManager.mActivity, adManager.rewardedAdUnitId, buildAdRequest(), adManager.rewardedCallback)
        }

        @JvmStatic
        fun loadNativeAd(adManager: AdManager, callback: NativeAdCallback) {
            if (adManager.adsRemoved) {
                callback.onAdEvent(AdType.NATIVE)
                return
            }
            val activity = adManager.mActivity
            l_2.i(activity, "context cannot be null")
            val g1 = a6.j_2(p_2.f.b, activity, adManager.nativeAdUnitId, ut())
                .d(activity, false) as g0_2
            val adLoadedListener = NativeAdLoadedListener(callback, adManager, "Ad Place")
            try {
                g1.G0(sw(adLoadedListener))
            } catch (e1: RemoteException) {
                e30.h("Failed to add google native ad listener", e1)
            }

            val failureListener = NativeAdLoadFailureListener(callback)
            try {
                g1.M3(t3(failureListener))
            } catch (e1: RemoteException) {
                e30.h("Failed to set AdListener.", e1)
            }

            val d1: t5.d_2 = try {
                t5.d_2(activity, g1.d())
            } catch (e1: RemoteException) {
                e30.e("Failed to build AdLoader.", e1)
                t5.d_2(activity, b3_2(c3_2()))
            }

            d1.a(buildAdRequest())
        }
    }
}
