package com.lordevel.lightingcolors.rgb.ui.firstopen;

import helpers.ViewHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import tasks.PendingAction;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordevel.lightingcolors.rgb.App;
import com.lordevel.lightingcolors.rgb.R;
import com.lordevel.lightingcolors.rgb.ui.BaseFirstActivity;
import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity;
import com.lordevel.lightingcolors.rgb.ui.intro.IntroActivity;
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.splashscreen.SplashScreen;

/**
 * Launch screen. It installs the splash, requests consent info, and starts ad initialization once
 * the conditions in maybeShowConsentForm all hold.
 */
public final class FirstOpenActivity extends BaseFirstActivity {
    public ConsentInformation consentInformation;
    /**
     * Makes sure initializeAds is started at most once, however many paths reach
     * maybeShowConsentForm.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public boolean billingStateKnown;
    public final BackPressedCallback backCallback = new BackPressedCallback(true);

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_first_open, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Verify that the layout contains its required child views
        int missingId = R.id.iv_splash_logo;
        if (ViewHelper.findChildViewById(R.id.iv_splash_logo, view) != null) {
            missingId = R.id.tv_splash_name;
            if (ViewHelper.findChildViewById(R.id.tv_splash_name, view) != null) {
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onReady() {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        if (this.consentInformation != null) {
            this.consentInformation.requestConsentInfoUpdate(this, params, new ConsentCallback(this), new ConsentCallback(this));
        }
        // Also checked right away. Nothing happens until all conditions in maybeShowConsentForm
        // hold.
        maybeShowConsentForm();
    }

    @Override
    public final void initState() {
        this.billingStateKnown = false;
    }

    @Override
    public final void onPrefChanged(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Reacts only to the remote-config key, and only after setAdFree has set
        // billingStateKnown.
        if (Intrinsics.areEqual(key, "key_notify_update_remote_config") && this.billingStateKnown) {
            maybeShowConsentForm();
        }
    }

    @Override
    public final void setAdFree(boolean value) {
        super.setAdFree(value);
        // billingStateKnown is set before the check so that this call can itself pass it.
        this.billingStateKnown = true;
        maybeShowConsentForm();
    }

    /**
     * The app-open ad step is over (shown or not): go on if everything else is ready. It may come
     * before onCreate has set up the store, and then there is nothing to check yet.
     */
    public final void onAdFinished() {
        if (this.sharedStore != null) {
            maybeShowConsentForm();
        }
    }

    public final void maybeShowConsentForm() {
        // All four must hold: the consent information exists, ads may be requested, setAdFree has
        // run, and the stored remote-config flag is true. A missing key counts as false.
        if (this.consentInformation != null && this.consentInformation.canRequestAds() && this.billingStateKnown && getSharedStore().getBoolean("key_notify_update_remote_config", false)) {
            // getAndSet checks and marks in one step, so two triggers cannot both start ad
            // initialization.
            if (!this.adsInitStarted.getAndSet(true)) {
                App.Companion.getInstance().initializeAds(new PendingAction(19, this));
            }
        }
    }

    public final void openNextScreen() {
        // When the key is true, this activity opens theme creation with id -1 and the new-theme
        // flag over the main screen, then finishes, so leaving creation lands on the main screen.
        if (getSharedStore().getBoolean("key_show_introduce", false)) {
            getSharedStore().putBoolean("key_show_new_theme", true);
            Intent intent = new Intent(this, CreateThemeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_create_theme_iid", -1);
            bundle.putBoolean("key_is_create_new_theme", true);
            intent.putExtras(bundle);
            startActivities(new Intent[]{new Intent(this, MainNewActivity.class), intent});
            finish();
            return;
        }
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }
}
