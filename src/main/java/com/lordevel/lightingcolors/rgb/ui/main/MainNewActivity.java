/*
 * Hosts a Conductor router, rooted at MainController inside the container frame, and turns list
 * actions into screen launches, optionally behind an interstitial ad. openWallpaperDetail and
 * postEvent pass through performActionWithAd. It either shows a loaded interstitial with an
 * AdCompletionListener carrying the action, or calls launchAction at once and starts loading an ad
 * for next time. selectedWallpaper and themeIid are shared state that must be set before the
 * action that reads them. isPremium and isRemoveAdsPurchased together decide whether the user is
 * ad-free. onAfterInit asks for the notification permission at most once and attaches the router.
 * onReady tells an already running RgbService to resume.
 */
package com.lordevel.lightingcolors.rgb.ui.main;

import detailaction.DetailAction;
import prefs.PreferenceStore;
import utils.ServiceUtils;

import ads.AdCompletionListener;
import interstitial.InterstitialAd;

import ads.AdManager;

import common.Utils;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import tasks.PendingAction;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.splashscreen.SplashScreen;
import com.lordevel.lightingcolors.rgb.databinding.ActivityMainBinding;

import model.WallpaperModel;

import app.ui.lighting.edge.render.WallpaperRenderer;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import com.lordevel.lightingcolors.rgb.App;
import com.lordevel.lightingcolors.rgb.R;
import com.lordevel.lightingcolors.rgb.service.RgbService;
import com.lordevel.lightingcolors.rgb.ui.BaseActivity;
import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity;
import com.lordevel.lightingcolors.rgb.ui.detail.DetailThemeActivity;
import com.lordevel.lightingcolors.rgb.ui.detail.DetailWallpaperActivity;
import com.lordevel.lightingcolors.rgb.ui.wallpaper.download.DownloadWallpaperActivity;

import kotlin.jvm.internal.Intrinsics;

import presenters.AppPresenter;

import screens.MainController;
import screens.ResultCallback;

public final class MainNewActivity extends BaseActivity {

    public AppPresenter presenter;

    /**
     * Shown only when non-null and loaded; loadInterstitialIfNeeded acts only while this is still
     * null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set by openWallpaperDetail and read by the download branch of launchAction; it stays null if
     * no wallpaper was opened.
     */
    public WallpaperModel selectedWallpaper;

    /**
     * Null until onAfterInit attaches it; onBackPressed checks for that.
     */
    public Router router;

    // The theme the list last picked, and whether its detail was asked for.
    public int themeIid;
    public boolean showDetail;

    public ActivityMainBinding binding;

    /**
     * Used for the theme detail, create and edit screens, so their results return through
     * ResultCallback built with 0. Wallpaper screens use plain startActivity instead.
     */
    public final ActivityResultLauncher editThemeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(this, 0));

    // The overlay permission's settings screen; on return the overlay starts if it was allowed.
    public final ActivityResultLauncher overlayPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(this, 2));

    /**
     * Null until onAfterInit registers it; its null check keeps it from being registered twice.
     */
    public ActivityResultLauncher notificationPermissionLauncher;

    @Override
    public final void handleIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.handleIntent(intent);

        BaseBundle extras = intent.getExtras();
        Intrinsics.areEqual(extras != null ? extras.getString("action") : null, "WallpaperActivity");
    }

    @Override
    public final View inflateLayout() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The layout root must be a FrameLayout, because it is cast and used as both the binding
        // root and the controller container.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout frameLayout = (FrameLayout) inflate;
        binding = new ActivityMainBinding(frameLayout, frameLayout);
        return frameLayout;
    }

    @Override
    public final void checkNetworkAndLoad() {
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final void initRecycler() {
        // Restores the saved ad-free flag before any ad decision reads it; no list is built here.
        isRemoveAdsPurchased = preferences().getBoolean("key_remove_ads_purchase", false);
    }

    @Override
    public final void onAfterInit() {
        super.onAfterInit();

        // Registered at most once, only on API 33 or higher, and only if the permission check has
        // not yet been recorded in preferences; then asked for when it is not granted.
        if (notificationPermissionLauncher == null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !preferences().getBoolean("key_check_show_notification_permission", false)) {

            notificationPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new ResultCallback(this, 1));
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        ActivityMainBinding mainBinding = binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FrameLayout container = mainBinding.container;
        Intrinsics.checkNotNullExpressionValue(container, "controllerContainer");
        Utils.init();

        // savedState lets the router restore its controller stack after the activity is recreated.
        this.router = Conductor.attachRouter(this, container, savedState);
        // After recreation the router already holds its root, so it is not pushed again.
        if (!this.router.hasRootController()) {
            this.router.setRoot(RouterTransaction.with(new MainController()).tag("tag_first_controller"));
        }
    }

    @Override
    public final void initPresenter() {
        if (presenter == null) {
            presenter = new AppPresenter(1);
        }
        if (presenter != null) {
            presenter.view = this;
        }
    }

    @Override
    public final void onReady() {
        if (presenter != null) {
            presenter.start();
        }
        // Clears the paused flag. The resume action is sent only when ServiceUtils reports the
        // service running, so a stopped service is not started here.
        preferences().putBoolean("key_is_paused", false);

        if (ServiceUtils.isRunning(this)) {
            Intent intent = new Intent(this, RgbService.class);
            intent.setAction("action_notification_resume");
            startService(intent);
        }
    }

    @Override
    public final void setPremium(boolean purchased) {
        this.isPremium = purchased;
        // The stored flag is the OR of both purchases. Example: remove-ads true and premium false
        // stores true; both false stores false. setRemoveAds applies the same rule from the other
        // side.
        boolean removeAds = this.isRemoveAdsPurchased || purchased;
        this.preferences().putBoolean("key_remove_ads_purchase", removeAds);
    }

    @Override
    public final void setRemoveAds(boolean purchased) {
        this.isRemoveAdsPurchased = purchased;
        boolean removeAds = purchased || this.isPremium;
        this.preferences().putBoolean("key_remove_ads_purchase", removeAds);
    }

    /**
     * Loads only when no ad exists, the theme interstitial key is on and the user is not ad-free.
     * The deferred case puts the action in App's single pendingAction field, so a later deferral
     * replaces an earlier one.
     */
    public final void loadInterstitialIfNeeded() {
        if (interstitialAd == null) {
            boolean isPremium = this.isRemoveAdsPurchased || this.isPremium;
            if (App.getInstance().remoteConfig().getBoolean("key_is_show_inter_detail_theme") && !isPremium) {
                App app = App.getInstance();
                PendingAction pendingAction = new PendingAction(21, this);
                // Chạy ngay nếu App đã sẵn sàng, nếu không thì để App chạy sau
                if (app.isAdsInitialized) {
                    pendingAction.run();
                } else {
                    app.pendingAction = pendingAction;
                }
            }
        }
    }

    public final void openWallpaperDetail(WallpaperModel wallpaperModel) {
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        this.selectedWallpaper = wallpaperModel;
        boolean isPremium = this.isRemoveAdsPurchased || this.isPremium;
        boolean isShowAd = App.getInstance().remoteConfig().getBoolean("key_is_show_inter_detail_wallpaper") && !isPremium;
        performActionWithAd(DetailAction.ADS_DETAIL_WALLPAPER, isShowAd, "main_activity");
    }

    public final void performActionWithAd(DetailAction action, boolean isShowAd, String adType) {
        Intrinsics.checkNotNullParameter(action, "action");

        // Example: ad loaded and isShowAd true shows the ad and hands the action to the completion
        // listener. An ad that is missing or not yet loaded with isShowAd true launches at once
        // and starts loading an ad. isShowAd false always launches at once. adType is used only
        // when showing.
        if (interstitialAd != null && interstitialAd.isLoaded() && isShowAd) {
            AdManager.instance().showInterstitial(
                    this,
                    interstitialAd,
                    adType,
                    new AdCompletionListener(3, this, action)
            );
        } else {
            if (isShowAd) {
                loadInterstitialIfNeeded();
            }
            launchAction(action);
        }
    }

    /**
     * A theme list event: ADS_UPDATE_MAIN_THEME makes themeIid the current theme and switches the
     * overlay on, any other event is routed through performActionWithAd.
     */
    public final void postEvent(DetailAction event) {
        if (event == DetailAction.ADS_UPDATE_MAIN_THEME) {
            preferences().putInt(WallpaperRenderer.KEY_CURRENT_THEME, themeIid);
            startOverlay(true);
            return;
        }
        // Every other event decides on its ad with the theme key, including the create and detail
        // theme actions.
        performActionWithAd(event, isShowAd("key_is_show_inter_detail_theme"), "main_activity");
    }

    /**
     * Switches the overlay on with the current theme when drawing over other apps is allowed;
     * else, if asked to, opens that permission's settings for this app.
     */
    public final void startOverlay(boolean askPermission) {
        if (Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(this, RgbService.class);
            intent.setAction("action_notification_start");
            startService(intent);
        } else if (askPermission) {
            // The package URI opens the permission page for this app only.
            overlayPermissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
    }

    // Whether the remote-config key wants an interstitial before the action, for a user who is not
    // ad-free.
    public final boolean isShowAd(String key) {
        return App.getInstance().remoteConfig().getBoolean(key) && !(isRemoveAdsPurchased || isPremium);
    }

    public final void launchAction(DetailAction action) {
        // Theme screens go through the result launcher so their outcome returns to ResultCallback;
        // wallpaper screens are started without a result.
        ActivityResultLauncher editLauncher = this.editThemeLauncher;

        switch (action) {
            case ADS_DETAIL_WALLPAPER:
                // Xử lý Detail Wallpaper
                startActivity(new Intent(this, DetailWallpaperActivity.class));
                break;

            case ADS_DETAIL_MAGIC_WALLPAPER:
                // Xử lý Download Wallpaper
                Intent downloadIntent = new Intent(this, DownloadWallpaperActivity.class);
                Bundle downloadExtras = new Bundle();
                // Stores whatever openWallpaperDetail last set, which is null if it never ran.
                downloadExtras.putSerializable("key_wallpaper_model_detail", this.selectedWallpaper);
                downloadIntent.putExtras(downloadExtras);
                startActivity(downloadIntent);
                break;

            case ADS_MAIN_DETAIL_THEME:
                // Xử lý View Detail Theme
                Intent detailThemeIntent = new Intent(this, DetailThemeActivity.class);
                Bundle detailThemeExtras = new Bundle();
                // Uses the last picked themeIid with the edit flag off; the update branch below
                // sends the same id with the flag on.
                detailThemeExtras.putInt("key_detail_theme_iid", themeIid);
                detailThemeExtras.putBoolean("key_edit_theme", false);
                detailThemeIntent.putExtras(detailThemeExtras);
                editLauncher.launch(detailThemeIntent);
                break;

            case ADS_CREATE_THEME:
                // Tạo theme mới
                Intent editIntent = new Intent(this, CreateThemeActivity.class);
                Bundle editExtras = new Bundle();
                // -1 together with the create-new flag asks for a new theme, while an edit passes
                // themeIid with the edit flag.
                editExtras.putInt("key_create_theme_iid", -1);
                editExtras.putBoolean("key_is_create_new_theme", true);
                editIntent.putExtras(editExtras);
                // Sets key_show_new_theme through PreferenceStore before the create screen opens.
                PreferenceStore.getInstance(this).putBoolean("key_show_new_theme", true);
                editLauncher.launch(editIntent);

                break;

            case ADS_UPDATE_MAIN_THEME:
                // Chỉnh sửa theme
                Intent editIntent2 = new Intent(this, CreateThemeActivity.class);
                Bundle editExtras2 = new Bundle();
                editExtras2.putInt("key_create_theme_iid", themeIid);
                editExtras2.putBoolean("key_edit_theme", true);
                editIntent2.putExtras(editExtras2);
                editLauncher.launch(editIntent2);
                break;

            // Other actions, such as ADS_UPDATE_MAIN_THEME when sent through postEvent, which is
            // handled there and not launched, open nothing.
            default:
                // Các trường hợp khác không mở Activity
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The router gets the first chance at back, and the default handling runs only when it has
        // nothing to pop. While the router is still null, back does nothing.
        Router backHandler = this.router;
        if (backHandler != null && !backHandler.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The splash screen library picks the API 31 or the older way itself.
        SplashScreen.installSplashScreen(this);
        // It is installed before super.onCreate.
        super.onCreate(bundle);

    }
}
