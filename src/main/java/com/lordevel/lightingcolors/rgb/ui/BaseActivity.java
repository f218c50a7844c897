package com.lordevel.lightingcolors.rgb.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordevel.lightingcolors.rgb.App;

import adcore.AdConfig;
import app.billing.BillingViewModel;
import prefs.PreferenceStore;

/**
 * Base of the app's screens. onCreate calls the steps below in this order: handleIntent,
 * inflateLayout (the content view), initPresenter, initRecycler, bindListeners,
 * checkNetworkAndLoad, onReady, onAfterInit. It follows the billing state and calls setPremium
 * and setRemoveAds whenever it changes (either purchase turns the resume ad off). Back asks
 * onBackRequested; true lets the screen close.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public boolean isPremium;
    public boolean isTrial;
    public boolean isRemoveAdsPurchased;
    public Bundle savedState;

    public abstract View inflateLayout();

    public abstract void initPresenter();

    public abstract void initRecycler();

    public abstract void bindListeners();

    public abstract void checkNetworkAndLoad();

    public abstract void onReady();

    public abstract void setPremium(boolean isPremium);

    public void setRemoveAds(boolean isRemoveAdsPurchased) {
        this.isRemoveAdsPurchased = isRemoveAdsPurchased;
    }

    public void handleIntent(Intent intent) {
    }

    public void onAfterInit() {
    }

    public boolean onBackRequested() {
        return true;
    }

    // Either purchase makes the user ad-free, which turns the resume ad off.
    private void updateAdsDisabled() {
        AdConfig.getInstance().adsDisabled = isPremium || isRemoveAdsPurchased;
    }

    public final PreferenceStore preferences() {
        return PreferenceStore.getInstance(this);
    }

    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        handleIntent(getIntent());
        setContentView(inflateLayout());
        initPresenter();
        initRecycler();
        bindListeners();
        checkNetworkAndLoad();
        App app = App.getInstance();
        app.ensureInitialized();
        BillingViewModel billing = new ViewModelProvider(this, app.appContainer.viewModelFactory).get(BillingViewModel.class);
        getLifecycle().addObserver(billing.getMBillingRepository().getManager());
        billing.getPremiumLiveData().observe(this, premium -> {
            setPremium(premium);
            updateAdsDisabled();
        });
        billing.getRemoveAdsLiveData().observe(this, removeAds -> {
            setRemoveAds(removeAds);
            updateAdsDisabled();
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (onBackRequested()) {
                    finish();
                }
            }
        });
        onReady();
        onAfterInit();
    }
}
