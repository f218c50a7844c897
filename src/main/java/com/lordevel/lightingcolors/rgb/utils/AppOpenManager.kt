/*
 * Shows an app-open ad when the splash activity (FirstOpenActivity, imported as SplashActivity) is
 * created, then hands control back to that activity once the ad ends or cannot be shown. When a
 * splash activity is created, the manager stores it and fetches the AdManager once, registering
 * itself as that manager's full-screen listener. It then either shows the loaded open ad or
 * finishes at once. Each of the four ad callbacks here leads to showSplashScreen, which calls
 * onAdFinished on the stored activity. The pause and destroy hooks clear the flags and the
 * reference that those calls check.
 */
package com.lordevel.lightingcolors.rgb.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.ui.firstopen.FirstOpenActivity as SplashActivity
import com.google.android.gms.ads.LoadAdError
import ads.AdManager

class AppOpenManager(application: App) : LifecycleObserver, Application.ActivityLifecycleCallbacks, AdManager.AdCallback {

    var splashActivity: SplashActivity? = null
    var adManager: AdManager? = null
    var isSplashActive = false

    /**
     * Both registrations happen on construction, so one instance built with the App receives every
     * activity event and process-lifecycle event from then on.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onAdSkipped(type: AdManager.AdType) {
        showSplashScreen()
    }

    override fun onAdClosed(type: AdManager.AdType) {
        showSplashScreen()
    }

    override fun onAdNotAvailable(type: AdManager.AdType) {
        showSplashScreen()
    }

    override fun onAdFailed(type: AdManager.AdType, error: LoadAdError) {
        showSplashScreen()
    }

    /**
     * The field is copied to a local so the null check and the call use the same reference. If the
     * splash was already destroyed, nothing runs and App.isOpenAdShowing keeps its value.
     */
    fun showSplashScreen() {
        val splash = splashActivity
        if (splash != null) {
            App.isOpenAdShowing = false
            splash.onAdFinished()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is SplashActivity) {
            isSplashActive = true
            splashActivity = activity
            // The AdManager and its listener are set up only on the first splash creation; later
            // splash activities reuse the same manager.
            if (adManager == null) {
                adManager = AdManager.getInstance(activity)
                adManager!!.setAdFullListener(this)
            }
            if (splashActivity != null && isSplashActive) {
                App.isOpenAdRequested = true
                // Show the app-open ad if one is loaded, otherwise let the splash screen go on
                if (adManager != null && adManager!!.appOpenAd != null) {
                    // The Boolean from showOpenAd becomes App.isOpenAdShowing, and a null manager
                    // yields false.
                    App.isOpenAdShowing = adManager?.showOpenAd("Ad Place") ?: false
                } else {
                    showSplashScreen()
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is SplashActivity) {
            isSplashActive = false
            splashActivity = null
        }
    }

    /**
     * Pausing clears only the flag and keeps the reference, so ad callbacks that arrive while the
     * ad covers the splash can still reach onAdFinished.
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity is SplashActivity) {
            isSplashActive = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is SplashActivity) {
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
