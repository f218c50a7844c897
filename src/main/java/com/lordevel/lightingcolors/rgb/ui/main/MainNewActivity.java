package com.lordevel.lightingcolors.rgb.ui.main;

import utils.DetailAction;
import utils.PrefEditor;
import utils.ServiceUtils;

import ads.AdCompletionListener;
import ads.InterstitialAd;

import adsupport.AdManager;

import common.Utils;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.r_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.M_2;

import models.WallpaperModel;

import com.lordevel.lightingcolors.rgb.App;
import com.lordevel.lightingcolors.rgb.service.RGBService;
import com.lordevel.lightingcolors.rgb.ui.BaseActivity;
import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity;
import com.lordevel.lightingcolors.rgb.ui.detail.DetailThemeActivity;
import com.lordevel.lightingcolors.rgb.ui.detail.DetailWallpaperActivity;
import com.lordevel.lightingcolors.rgb.ui.wallpaper.download.DownloadWallpaperActivity;

import d2.a_2;
import d2.o_2;
import d2.p_2;

import core.AppHolder;

import h7.f_2;

import java.util.HashMap;

import presenters.AppPresenter;

import screens.MainController;
import screens.ResultCallback;
import screens.Settings;

public final class MainNewActivity extends BaseActivity {

    public AppPresenter presenter;

    public InterstitialAd interstitialAd;
    public WallpaperModel selectedWallpaper;

    public a_2 router;

    public M_2 binding;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started. Later calls would throw.
     */
    public final ActivityResultLauncher editThemeLauncher = registerForActivityResult(
            new e.d_2(),
            new ResultCallback(this, 0));

    public ActivityResultLauncher notificationPermissionLauncher;
    public static final int INITIAL_STATE = 0;

    @Override
    public final void handleIntent(Intent intent) {
        f_2.v(intent, "intent");
        super.handleIntent(intent);

        BaseBundle extras = intent.getExtras();
        f_2.c(extras != null ? extras.getString("action") : null, "WallpaperActivity");
    }

    @Override
    public final View inflateLayout() {
        View inflate = getLayoutInflater().inflate(2131558435, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout frameLayout = (FrameLayout) inflate;
        binding = new M_2(5, frameLayout, frameLayout);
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
        // Reads the cached ad-free flag that setPremium and setRemoveAds keep up to date.
        isRemoveAdsPurchased = preferences().getBoolean("key_remove_ads_purchase", false);
    }

    @Override
    public final void onAfterInit() {
        super.onAfterInit();

        // Registered at most once, only on API 33 or higher, and only if the permission check has
        // not yet been recorded in preferences.
        if (notificationPermissionLauncher == null
                && Build.VERSION.SDK_INT >= 33
                && !preferences().getBoolean("key_check_show_notification_permission", false)) {

            notificationPermissionLauncher = registerForActivityResult(
                    new e.c_2(0),
                    new ResultCallback(this, 1));
        }
        M_2 mainBinding = binding;
        if (mainBinding == null) {
            f_2.C0("mBinding");
            throw null;
        }
        FrameLayout container = (FrameLayout) mainBinding.E;
        f_2.u(container, "controllerContainer");
        Bundle bundle = savedState;

        Utils.init();

        // The handler is looked up first in the static map for this activity, then by the fragment
        // tag. A new one is created and committed only when neither lookup finds one.
        g2.d_2 existingHandler = (g2.d_2) g2.d_2.L.get(this);
        if (existingHandler == null) {
            existingHandler = (g2.d_2) getFragmentManager().findFragmentByTag("LifecycleHandler");
        }

        if (existingHandler != null) {
            existingHandler.C = this;
            // The D flag makes sure lifecycle callbacks are registered only once per handler, even
            // though this block and the one below can both run.
            if (!existingHandler.D) {
                existingHandler.D = true;
                getApplication().registerActivityLifecycleCallbacks(existingHandler);
                g2.d_2.L.put(this, existingHandler);
            }
        }

        g2.d_2 handler = existingHandler;
        if (handler == null) {
            g2.d_2 newHandler = new g2.d_2();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(newHandler, "LifecycleHandler").commit();
            handler = newHandler;
        }

        handler.C = this;
        if (!handler.D) {
            handler.D = true;
            getApplication().registerActivityLifecycleCallbacks(handler);
            g2.d_2.L.put(this, handler);
        }

        // Routers are kept per container view id. A new router restores any saved state stored
        // under the key prefix plus its f() value.
        HashMap routers = handler.K;
        a_2 router = (a_2) routers.get(Integer.valueOf(container.getId()));

        if (router == null) {
            a_2 newRouter = new a_2();
            newRouter.M(handler, container);
            if (bundle != null) {
                Bundle routerState = bundle.getBundle("LifecycleHandler.routerState" + newRouter.f());
                if (routerState != null) {
                    newRouter.D(routerState);
                }
            }
            routers.put(container.getId(), newRouter);
            router = newRouter;
        } else {
            router.M(handler, container);
        }

        router.B();
        this.router = router;

        // When the router already holds its root, as after recreation, the root is not pushed
        // again. Otherwise a new MainController becomes the root, tagged so it can be found later.
        if (this.router.m()) {
            p_2 existingTransaction = null;
            for (p_2 t : (Iterable<p_2>) this.router.a) {
                if ("tag_first_controller".equals(t.b)) {
                    existingTransaction = t;
                    break;
                }
            }
            MainController controller = (MainController) (existingTransaction != null ? existingTransaction.a : null);
        } else {
            MainController mainController = new MainController();
            p_2 rootTransaction = AppHolder.with(mainController);
            // A transaction that was already added to a router cannot be retagged, so this throws
            // instead.
            if (rootTransaction.e) {
                throw new RuntimeException(f_2.A0("s can not be modified after being added to a Router.",
                        p_2.class.getSimpleName()));
            }
            rootTransaction.b = "tag_first_controller";
            this.router.G(rootTransaction);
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
        Settings.instance().isPaused = false;

        // The resume action is sent only to a service that is already running. If RGBService is
        // not running, it is not started here.
        if (ServiceUtils.isRunning(this)) {
            Intent intent = new Intent(this, RGBService.class);
            intent.setAction("action_notification_resume");
            startService(intent);
        }
    }

    @Override
    public final void setPremium(boolean z) {
        this.isPremium = z;
        // The saved ad-free flag is the OR of both purchases, so either one keeps ads off. For
        // example, premium false with remove-ads true stores true.
        boolean removeAds = this.isRemoveAdsPurchased || z;
        this.preferences().putBoolean("key_remove_ads_purchase", removeAds);
    }

    @Override
    public final void setRemoveAds(boolean z) {
        this.isRemoveAdsPurchased = z;
        boolean removeAds = z || this.isPremium;
        this.preferences().putBoolean("key_remove_ads_purchase", removeAds);
    }

    public final void loadInterstitialIfNeeded() {
        // Loading starts only when no ad is held, the detail-theme flag is on, and the user is not
        // ad-free.
        if (interstitialAd == null) {
            boolean isPremium = this.isRemoveAdsPurchased || this.isPremium;
            if (AppHolder.getInstance().preferences().getBoolean("key_is_show_inter_detail_theme") && !isPremium) {
                App app = AppHolder.getInstance();
                r_2 pendingAction = new r_2(21, this);
                // Chạy ngay nếu App đã sẵn sàng, nếu không thì để App chạy sau
                if (app.isInitialized) {
                    pendingAction.c();
                } else {
                    // Only one pending action is kept. A second call before initialization
                    // replaces the first.
                    app.pendingAction = pendingAction;
                }
            }
        }
    }

    public final void openWallpaperDetail(WallpaperModel wallpaperModel) {
        f_2.v(wallpaperModel, "wallpaperModel");
        this.selectedWallpaper = wallpaperModel;
        DetailAction detailAction = DetailAction.ADS_DETAIL_WALLPAPER;
        boolean isPremium = this.isRemoveAdsPurchased || this.isPremium;
        boolean isShowAd = AppHolder.getInstance().preferences().getBoolean("key_is_show_inter_detail_wallpaper") && !isPremium;
        performActionWithAd(detailAction, isShowAd, "main_activity");
    }

    public final void performActionWithAd(DetailAction action, boolean isShowAd, String adType) {
        f_2.v(action, "action");

        // The ad is shown only when it is already loaded and wanted. Otherwise the action runs at
        // once, so a missing ad never blocks navigation.
        if (interstitialAd != null && interstitialAd.isLoaded() && isShowAd) {
            AdManager.getInstance().showInterstitial(
                    this,
                    interstitialAd,
                    adType,
                    new AdCompletionListener(3, this, action)
            );
        } else {
            if (isShowAd) {
                // Starts a load so an ad may be ready next time; the current action does not wait
                // for it.
                loadInterstitialIfNeeded();
            }
            launchAction(action);
        }
    }

    /**
     * Routing uses the ordinal, so reordering the DetailAction constants changes which screen
     * opens. Unlisted ordinals do nothing.
     */
    public final void launchAction(DetailAction action) {
        int ordinal = action.ordinal();
        ActivityResultLauncher editLauncher = this.editThemeLauncher;

        switch (ordinal) {
            case 3:
                // Xử lý Detail Wallpaper
                startActivity(new Intent(this, DetailWallpaperActivity.class));
                break;

            case 4:
                // Xử lý Download Wallpaper
                Intent downloadIntent = new Intent(this, DownloadWallpaperActivity.class);
                Bundle downloadExtras = new Bundle();
                // selectedWallpaper is set only by openWallpaperDetail and may still be null here.
                downloadExtras.putSerializable("key_wallpaper_model_detail", this.selectedWallpaper);
                downloadIntent.putExtras(downloadExtras);
                startActivity(downloadIntent);
                break;

            case 6:
                // Xử lý View Detail Theme
                Intent detailThemeIntent = new Intent(this, DetailThemeActivity.class);
                Bundle detailThemeExtras = new Bundle();
                detailThemeExtras.putInt("key_detail_theme_iid", 0);
                detailThemeExtras.putBoolean("key_edit_theme", false);
                detailThemeIntent.putExtras(detailThemeExtras);
                editLauncher.launch(detailThemeIntent);
                break;

            case 8:
                // Tạo theme mới
                Intent editIntent = new Intent(this, CreateThemeActivity.class);
                Bundle editExtras = new Bundle();
                // -1 together with the create-new flag asks for a new theme, while case 9 passes 0
                // with the edit flag.
                editExtras.putInt("key_create_theme_iid", -1);
                editExtras.putBoolean("key_is_create_new_theme", true);
                editIntent.putExtras(editExtras);
                PrefEditor prefEditor = Settings.of(this);
                Settings.of(this);
                prefEditor.putBoolean(PrefEditor.newThemeKey(), true);
                editLauncher.launch(editIntent);

                break;

            case 9:
                // Chỉnh sửa theme
                Intent editIntent2 = new Intent(this, CreateThemeActivity.class);
                Bundle editExtras2 = new Bundle();
                editExtras2.putInt("key_create_theme_iid", 0);
                editExtras2.putBoolean("key_edit_theme", true);
                editIntent2.putExtras(editExtras2);
                editLauncher.launch(editIntent2);
                break;

            default:
                // Các trường hợp khác không mở Activity
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        o_2 backHandler = this.router;
        // The router gets the first chance at back. When the router is null, back does nothing at
        // all.
        if (backHandler != null && !backHandler.l()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Tách logic dựa trên phiên bản API
        boolean isApi31OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S; // S là 31

        (isApi31OrHigher
                ? new E0.e_2(this)
                : new E0.f_2(this)).a();
        // The version-specific call runs before super.onCreate.
        super.onCreate(bundle);

    }
}
