package com.lordevel.lightingcolors.rgb.ui;

import C3.BillingViewModelFactory;
import C3.BillingViewModel;

import F2.AppDependencies;
import F2.PrefListener;

import I1.AppContainer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.j1_2;
import androidx.lifecycle.Lifecycle;

import com.lordevel.lightingcolors.rgb.App;
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager;

import h7.NullChecks;

import f3.ObserverCallback;
import f3.Observer;

/**
 * Base for launch screens. Subclasses supply state and the view, and onReady is called only after
 * both billing observers are attached. It also hears shared-preference changes through
 * PrefListener.
 */
public abstract class BaseFirstActivity extends AppCompatActivity implements PrefListener {
    public BillingViewModel billingModel;
    public Boolean billingStateCache;
    public boolean flag;
    public boolean initialized;
    public Boolean subscriptionCache;
    public AppDependencies sharedStore;

    public abstract View createContentView();

    public abstract void initState();

    public abstract void onReady();

    /**
     * Throws if called before onCreate assigns the store, including from initState or
     * createContentView, which run earlier.
     */
    public final AppDependencies getSharedStore() {
        AppDependencies iShared = this.sharedStore;
        if (iShared != null) {
            return iShared;
        }
        NullChecks.throwUninitialized("iShared");
        throw null;
    }

    /**
     * By default every key is ignored. Subclasses override this to react to specific keys.
     */
    public void onPrefChanged(String key) {
        NullChecks.checkNotNullParameter(key, "key");
    }

    public void setFlag(boolean value) {
        this.flag = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initState and createContentView run before App initialization and before the store is
        // set, so neither may call getSharedStore.
        initState();
        setContentView(createContentView());
        // Must come before reading appContainer below, which throws if it is still unset.
        App.Companion.getInstance().ensureInitialized();
        this.sharedStore = AppDependencies.instance.get(this);
        // Registered here and unregistered in onDestroy, so each created instance is removed from
        // the store once.
        getSharedStore().registerListener(this);
        AppContainer appContainer = App.Companion.getInstance().appContainer;
        if (appContainer == null) {
            NullChecks.throwUninitialized("appContainer");
            throw null;
        }
        BillingViewModelFactory factory = new BillingViewModelFactory((j1_2) appContainer.viewModelFactory);
        this.billingModel = (BillingViewModel) new j1_2(this, factory).j(BillingViewModel.class);
        Lifecycle lifecycle = getLifecycle();
        BillingViewModel billingViewModel = this.billingModel;
        if (billingViewModel != null) {
            lifecycle.a((BillingManager) billingViewModel.repository.billingManager);
            // Both caches are reset to null just before their observer is attached.
            this.billingStateCache = null;
            BillingViewModel stateModel = this.billingModel;
            if (stateModel != null) {
                stateModel.getBillingState().d(this, new Observer(0, new ObserverCallback(this, 0)));
                this.subscriptionCache = null;
                BillingViewModel subscriptionModel = this.billingModel;
                if (subscriptionModel != null) {
                    subscriptionModel.getSubscriptionState().d(this, new Observer(0, new ObserverCallback(this, 1)));
                    // Called last, so subclasses can rely on the store and billing model being
                    // set.
                    onReady();
                    return;
                }
                NullChecks.throwUninitialized("mBillingModel");
                throw null;
            }
            NullChecks.throwUninitialized("mBillingModel");
            throw null;
        }
        NullChecks.throwUninitialized("mBillingModel");
        throw null;
    }

    @Override
    public final void onDestroy() {
        getSharedStore().unregisterListener(this);
        super.onDestroy();
    }

    /**
     * Only the key is forwarded. The SharedPreferences instance is dropped.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(key, "key");
        onPrefChanged(key);
    }
}
