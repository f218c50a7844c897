/*
 * Holds the state shared by both resume-ad managers and supplies a lazily created singleton, which
 * getInstance builds as an AppLoadResumeManager. isAdAvailable combines the ad reference with a
 * four-hour age check on lastAdTime.
 */
package com.control.libads.ads.openAds;

import android.app.Application;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

public abstract class AppResumeManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LIB_TAG = "AppResumeManager";
    public final boolean resumeEnabled = true;
    public boolean interstitialShowing = false;
    public WeakReference activityRef;
    public final ArrayList<Class> disabledActivities = new ArrayList<>();
    /**
     * Volatile, so the instance published inside the synchronized getInstance is visible to other
     * threads.
     */
    public static volatile AppResumeManager instance;
    public AppOpenAd ad = null;
    public boolean showingAds = false;
    public boolean adResumeDisabled = false;
    public boolean adLoading = false;

    /**
     * Time in epoch milliseconds that isAdAvailable measures the ad's age from.
     */
    public long lastAdTime = 0;


    public static synchronized AppResumeManager getInstance() {
        if (instance == null) {
            instance = new AppLoadResumeManager();
        }
        return instance;
    }

    // Check if ad exists and can be shown.
    public boolean isAdAvailable() {
        // An ad stays usable for 4 h.
        boolean dateVerify = ((new Date().getTime() - this.lastAdTime) < 4 * DateUtils.HOUR_IN_MILLIS);
        // Example: a lastAdTime of 3 h ago gives a difference of 10,800,000 ms, which is under
        // 14,400,000, so the result is true if ad is non-null.
        Log.d(LIB_TAG, "isAdAvailable: "+ dateVerify + " "+(ad!=null));
        return ad != null && dateVerify;
    }
}
