/*
 * Shows an app-open ad on each ON_START, loading one on demand when none is ready. onResume
 * applies the same gates as the load-ahead manager, plus a check that no ad is already showing,
 * and then calls loadAndShowResumeAds with the live activity. Without a usable ad, that method
 * puts up a ResumeDialog and starts a load. With a usable ad, it clears pending handler work and
 * calls showAdIfAvailable. showAdIfAvailable re-checks the process state and the flags, shows the
 * ad with an AdShowCallback, and dismisses the dialog.
 */
package com.control.libads.ads.openAds;

import adcore.AdConfig;

import adcore.AdLoadCallback;

import adcore.AdShowCallback;

import actions.DetailAction;

import dialogs.ResumeDialog;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;


public class AppShowResumeManager extends AppResumeManager {
    private static final String LIB_TAG = "AppShowResumeManager";
    /**
     * The one ResumeDialog owned by this manager; dismissDialog replaces it, and
     * loadAndShowResumeAds creates a new one.
     */
    public ResumeDialog dialog = null;
    public boolean resumeHandled = false;
    /**
     * Created with the thread the manager is built on; loadAndShowResumeAds clears everything
     * queued on it before showing an ad.
     */
    public final Handler handler = new Handler();


    /**
     * The reference is cleared only when the dialog was showing and dismiss succeeded; a dialog
     * that exists but is not showing stays referenced.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Most exits dismiss the dialog; the two exits taken when the activity reference is gone or
     * its activity has been collected leave the dialog as it is.
     */
    public final void showAdIfAvailable() {
        if (activityRef == null) {
            dismissDialog();
            return;
        }

        DetailAction.getInstance();
        LifecycleOwner processOwner = ProcessLifecycleOwner.get();
        Log.d(LIB_TAG, "showAdIfAvailable: " + processOwner.getLifecycle().getCurrentState());

        if (!processOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Log.d(LIB_TAG, "showAdIfAvailable: return");
            dismissDialog();
            return;
        }
        if (this.showingAds || AdConfig.getInstance().adsDisabled) {
            // Don't show ad if one is already showing or ads are disabled.
            dismissDialog();
            return;
        }

        if (isAdAvailable()) {
            Log.d(LIB_TAG, "Will show ad ");
            // The process state is read again here after isAdAvailable.
            if (!processOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                dismissDialog();
                return;
            }
            if (activityRef == null) {
                return;
            }
            Activity currentAct = (Activity) activityRef.get();
            if(currentAct==null){
                return;
            }

            if (ad != null) {
                // The callback is attached before show() so the ad's full-screen events reach this
                // manager and the activity.
                ad.setFullScreenContentCallback(new AdShowCallback(this, currentAct, 1));
                ad.show(currentAct);
                dismissDialog();
                return;
            }
            dismissDialog();
            return;
        }

        dismissDialog();
    }

    //------------Life Cycle-----------------
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        if (!resumeEnabled) {
            Log.d(LIB_TAG, "onResume: app resume is disabled");
            return;
        }
        if (this.interstitialShowing) {
            Log.d(LIB_TAG, "onResume: interstitial is showing");
            return;
        }
        if (adResumeDisabled) {
            Log.d(LIB_TAG, "onResume:ad resume disable ad by action");
            adResumeDisabled = false;
            return;
        }
        // A cleared weak reference counts as a non-match here, so it is skipped rather than
        // dereferenced; a null activityRef with a non-empty list still ends the method.
        for (Class<?> activity : this.disabledActivities) {
            if (activityRef != null && (activityRef.get() == null
                    || !activity.getName().equals(activityRef.get().getClass().getName()))) {
                continue;
            }
            Log.d(LIB_TAG, "onStart: activity is disabled");
            return;
        }
        if (this.showingAds) {
            Log.d(LIB_TAG, "onResume: skip by showing ads");
            return;
        }

        // log current Activity name
        if (this.activityRef != null && this.activityRef.get() != null) {
            Log.d(LIB_TAG, "onStart: show resume ads :" + this.activityRef.get().getClass().getName());
        } else {
            // Without a live activity there is nothing to attach a dialog or an ad to, so the
            // start event is ignored.
            return;
        }
        loadAndShowResumeAds((Activity) this.activityRef.get());
    }

    //---------------------------------------------
    //              HANDLE RESUME
    //---------------------------------------------

    private void loadAndShowResumeAds(Activity activity) {
        // Reset at the start of every resume attempt.
        this.resumeHandled = false;
        DetailAction.getInstance();
        if (!isAdAvailable()) {

            try {
                // Any earlier dialog is dismissed first so only one ResumeDialog is ever
                // referenced.
                dismissDialog();
                if (activityRef != null) {
                    // Built on the activity currently held in activityRef; if the dialog cannot be
                    // created or shown, the method returns before any load is sent.
                    dialog = new ResumeDialog((Context) activityRef.get());
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        Log.i(LIB_TAG, "loadAndShowResumeAds: cannot show dialog");
                        dismissDialog();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(LIB_TAG, "loadAndShowResumeAds: cannot show dialog");
                dismissDialog();
                return;
            }

            //Bắt đầu load quảng cáo
            AppOpenAd.load(
                    null,
                    null,
                    new AdRequest.Builder().build(),
                    new AdLoadCallback(this, 1));
            return;
        }

        // Passing null removes every pending callback and message on this handler before the ad is
        // shown.
        handler.removeCallbacksAndMessages(null);
        showAdIfAvailable();
    }

    //---------------------------------------------

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        Log.d(LIB_TAG, "onActivityStarted: "+activityRef);
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        Log.d(LIB_TAG, "onActivityResumed: "+activityRef);
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Any destroyed activity clears the reference, after which onResume skips ads until the
        // next start or resume sets it again.
        activityRef = null;
        Log.d(LIB_TAG, "onActivityDestroyed: null");
    }
}
