/*
 * Sets up a launch screen in a fixed order: subclass state, content view, app initialisation,
 * preference listener, then billing. Billing state arrives through two LiveData observers tied to
 * this activity's lifecycle, and the preference listener registered in onCreate is removed in
 * onDestroy. Subclasses react to changed preference keys by overriding onPrefChanged and can
 * extend setAdFree.
 */
package com.lordevel.lightingcolors.rgb.ui;

import app.billing.BillingViewModel;

import adcore.AdConfig;
import prefs.PreferenceStore;

import com.lordevel.lightingcolors.rgb.AppContainer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.lordevel.lightingcolors.rgb.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for launch screens. Subclasses supply state and the view, and onReady is called only after
 * both billing observers are attached. It also hears shared-preference changes.
 */
public abstract class BaseFirstActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public BillingViewModel billingModel;
    /**
     * Boxed so it can hold null; onCreate sets it to null just before attaching the premium
     * observer.
     */
    public Boolean premiumState;
    public boolean adFree;
    public boolean initialized;
    public Boolean removeAdsState;
    public PreferenceStore sharedStore;

    public abstract View createContentView();

    public abstract void initState();

    public abstract void onReady();

    /**
     * Throws if read before onCreate has assigned the store, so subclass code and onDestroy rely
     * on onCreate having reached that step.
     */
    public final PreferenceStore getSharedStore() {
        PreferenceStore iShared = this.sharedStore;
        if (iShared != null) {
            return iShared;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iShared");
        throw null;
    }

    /**
     * The default hook only rejects a null key; onSharedPreferenceChanged forwards every changed
     * key here.
     */
    public void onPrefChanged(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    public void setAdFree(boolean value) {
        this.adFree = value;
        // The ad-free state turns the resume ad off.
        AdConfig.getInstance().adsDisabled = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initState runs before createContentView, so the view factory can use state the subclass
        // has just set.
        initState();
        setContentView(createContentView());
        // App initialisation is requested before the app container is read below; a container
        // still unset there throws.
        App.Companion.getInstance().ensureInitialized();
        this.sharedStore = PreferenceStore.getInstance(this);
        // Paired with unregisterListener in onDestroy.
        getSharedStore().registerListener(this);
        AppContainer appContainer = App.Companion.getInstance().appContainer;
        if (appContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContainer");
            throw null;
        }
        BillingViewModel.ViewModelFactory factory = appContainer.viewModelFactory;
        this.billingModel = new ViewModelProvider(this, factory).get(BillingViewModel.class);
        Lifecycle lifecycle = getLifecycle();
        BillingViewModel billingViewModel = this.billingModel;
        if (billingViewModel != null) {
            // The billing manager is added as an observer of this activity's lifecycle, so it
            // receives its lifecycle events.
            lifecycle.addObserver(billingViewModel.getMBillingRepository().getManager());
            this.premiumState = null;
            BillingViewModel stateModel = this.billingModel;
            if (stateModel != null) {
                // Both observers use this activity as owner, so LiveData stops delivering to them
                // once it is destroyed; the callbacks get indexes 0 and 1 for the premium and
                // remove-ads streams.
                stateModel.getPremiumLiveData().observe(this, new Observer(0, new ObserverCallback(this, 0)));
                this.removeAdsState = null;
                BillingViewModel subscriptionModel = this.billingModel;
                if (subscriptionModel != null) {
                    subscriptionModel.getRemoveAdsLiveData().observe(this, new Observer(0, new ObserverCallback(this, 1)));
                    onReady();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBillingModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBillingModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBillingModel");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Removes the listener added in onCreate before the framework tears the activity down.
        getSharedStore().unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Both checks throw when given null, before the key reaches onPrefChanged.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        onPrefChanged(key);
    }
}
