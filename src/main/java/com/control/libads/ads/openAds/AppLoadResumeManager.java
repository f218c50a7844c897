/*
 * Shows an app-open ad each time the observed lifecycle reaches ON_START, and tries to keep an ad
 * loaded ahead of time. The activity callbacks record the current activity in activityRef, and
 * onActivityResumed and onStop call fetchAd. fetchAd sends a request only when no usable ad exists
 * and none is pending, and it raises adLoading while the request runs. onResume passes through a
 * chain of gates and then shows a ResumeDialog and posts a ShowAdTask. All the shared state (ad,
 * flags, activityRef, disabledActivities) lives in AppResumeManager.
 */
package com.control.libads.ads.openAds;

import adcore.AdConfig;

import adcore.AdLoadCallback;

import actions.DetailAction;


import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.Date;

import dialogs.ResumeDialog;

import tasks.ShowAdTask;


public class AppLoadResumeManager extends AppResumeManager {
    private static final String LIB_TAG = "AppLoadResumeManager";

    // Check if ad exists and can be shown.
    @Override
    public final boolean isAdAvailable() {
        // An ad stays usable for 4 h. While lastAdTime is
        // still 0 the difference is huge, so nothing counts as available until it is set.
        boolean dateVerify = ((new Date().getTime() - this.lastAdTime) < 4 * DateUtils.HOUR_IN_MILLIS);
        Log.d(LIB_TAG, "isAdAvailable: "+ dateVerify + " "+(ad!=null));
        return ad != null && dateVerify;
    }


    // Request an ad.
    public final void fetchAd(){
        Log.d(LIB_TAG,"fetchAd");
        // Prevents duplicate requests: a usable ad or a request in flight makes the call a no-op,
        // so the several callers that fetch on resume and stop are harmless.
        if (isAdAvailable() || adLoading) {
            return;
        }

        DetailAction.getInstance();

        // Create a new instance of AdLoadCallback
        AdLoadCallback adLoadCallback = new AdLoadCallback(this, 0);

        // Create the ad request
        AdRequest request = new AdRequest.Builder().build();


        // Set adLoading to true
        adLoading = true;

        // Load the ad
        AppOpenAd.load(
                null,
                null,
                request,
                adLoadCallback
        );
    }



    //------------Life Cycle-----------------
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        // Check if resume is enabled
        if (!resumeEnabled) {
            Log.d(LIB_TAG, "onResume: app resume is disabled");
            return;
        }

        // Check if an interstitial ad is currently showing
        if (this.interstitialShowing) {
            Log.d(LIB_TAG, "onResume: interstitial is showing");
            return;
        }

        // Check if ad resume is disabled
        if (adResumeDisabled) {
            // The flag is consumed here: it suppresses exactly one start event and is then
            // cleared, so the next start shows ads again.
            Log.d(LIB_TAG, "onResume:ad resume disable ad by action");
            adResumeDisabled = false;
            return;
        }

        // Check if the current activity is in the disabled activities list
        for (Class<?> activity : this.disabledActivities) {
            // Entries that do not match the current activity are skipped; a matching entry, or a
            // null activityRef while the list is non-empty, ends onResume with no ad. With an
            // empty list the loop does nothing.
            if (activityRef != null && !activity.getName().equals(activityRef.get().getClass().getName())) {
                continue;
            }
            Log.d(LIB_TAG, "onStart: activity is disabled");
            return;
        }


        // Log current Activity name
        if (activityRef != null) {
            Log.d(LIB_TAG, "onStart: show resume ads :" + this.activityRef.get().getClass().getName());
        }

        // Show the ad if available
        if (this.activityRef != null) {
            DetailAction.getInstance();
            LifecycleOwner processOwner = ProcessLifecycleOwner.get();
            Log.d(LIB_TAG, "showAdIfAvailable: " + processOwner.getLifecycle().getCurrentState());
            Lifecycle lifecycle = processOwner.getLifecycle();
            // Ads are shown only while the process lifecycle is at least STARTED, meaning the app
            // is visible; in CREATED or lower states the else branch just logs.
            if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                if (!showingAds && !AdConfig.getInstance().adsDisabled) {
                    if (isAdAvailable()) {
                        Log.d(LIB_TAG, "Will show ad ");
                        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            WeakReference reference = activityRef;
                            if (reference != null) {
                                Activity activity = (Activity) reference.get();
                                if (activity != null) {
                                    Dialog dialog;
                                    // If building the dialog throws, dialog becomes null and the
                                    // ad task is still posted; if only show() throws, the method
                                    // returns and no ad task is posted.
                                    try {
                                        dialog = new ResumeDialog(activity);
                                        try {
                                            dialog.show();
                                        } catch (Exception e) {
                                            return;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dialog = null;
                                    }
                                    // Show the ad 800 ms later
                                    new Handler().postDelayed(new ShowAdTask(this, activity, dialog, 1), 800L);
                                }
                            }
                        }
                    } else if (!adLoading) {
                        // Reached when no ad is usable and none is loading, so a request is
                        // started for a later start event; this start itself shows nothing.
                        Log.d(LIB_TAG, "Ad is not ready");
                        fetchAd();
                    }
                }
            } else {
                Log.d(LIB_TAG, "showAdIfAvailable: return");
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.d(LIB_TAG, "onStop: app stop");
        // Loading when the app stops gives the request time to finish before the next ON_START,
        // where isAdAvailable decides whether to show.
        fetchAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.d(LIB_TAG, "onPause");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // activityRef always points at the most recently started or resumed activity. It is held
        // weakly, so get() can return null once that activity is collected.
        activityRef = new WeakReference<>(activity);
        Log.d(LIB_TAG, "onActivityStarted: "+activityRef);
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        Log.d(LIB_TAG, "onActivityResumed: "+activityRef);

        // The reference is updated before this check, so even the ad's own AdActivity becomes
        // activityRef, but its resume does not trigger another fetch.
        if (activity.getClass().getName().equals(AdActivity.class.getName())) {
            return;
        }

        Log.d(LIB_TAG, "onActivityResumed 1: with " + activity.getClass().getName());
        fetchAd();
    }

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Any destroyed activity clears the reference, even if it is not the one currently held,
        // until the next start or resume sets it again.
        activityRef = null;
        Log.d(LIB_TAG, "onActivityDestroyed: null");
    }
}
