/*
 * Shows a three-page onboarding pager with a dots indicator, and ties a delayed dialog to the
 * result of the presenter's load. A back request goes to checkAndShowDialog. If the load has not
 * reported yet, it sets pendingDialogCheck and shows a non-cancelable LoadingDialog. Once ready,
 * it posts a DelayedDialogTask on the main thread after 300 ms. onLoaded and onLoadFailed both set
 * isReady and, if a check was waiting, swap the loading dialog for that delayed task. Every
 * binding access needs inflateLayout to have run first.
 */
package com.lordevel.lightingcolors.rgb.ui.intro;

import dialogs.LoadingDialog;

import bindings.IntroBinding;

import listeners.ClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyriren.iother.SwipeViewPager;
import com.lordevel.lightingcolors.rgb.ui.BaseActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.lordevel.lightingcolors.rgb.App;
import com.lordevel.lightingcolors.rgb.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import presenters.AppPresenter;
import presenters.PresenterView;

import callbacks.DelayedDialogTask;
import callbacks.PageChangeListener;

public final class IntroActivity extends BaseActivity implements PresenterView {
    /**
     * Returns the binding that inflateLayout assigns. Any call made before then throws the
     * uninitialized-property exception instead of returning null.
     */
    public final IntroBinding getBinding() {
        IntroBinding introBinding = this.binding;
        if (introBinding != null) {
            return introBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public AppPresenter presenter;
    public LoadingDialog loadingDialog;
    /**
     * Set true only by onLoaded or onLoadFailed, and never reset here, so once the load has
     * reported, back requests always take the delayed-task path.
     */
    public boolean isReady = false;
    /**
     * Set true when a back request arrives before the load has reported, and never cleared here,
     * so both load callbacks re-run the dialog check after it is set.
     */
    public boolean pendingDialogCheck = false;
    public IntroBinding binding;

    @Override
    public final View inflateLayout() {
        this.binding = IntroBinding.inflate(getLayoutInflater(), null);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void checkNetworkAndLoad() {
        if (this.presenter != null) {
            this.presenter.load(this);
        }
    }

    @Override
    public final void bindListeners() {
        this.getBinding().startButton.setOnClickListener(new ClickListener(8, this));
    }

    @Override
    public final void initRecycler() {
        BaseActivity.logEvent(this,"view_start_page");
        // Pages are added in swipe order, each built from a matching drawable, title and text
        // resource for positions 1 to 3.
        java.util.ArrayList arrayList = new java.util.ArrayList();
        String title1 = getString(R.string.intro_title_1);
        Intrinsics.checkNotNullExpressionValue(title1, "getString(...)");
        String text1 = getString(R.string.intro_text_1);
        Intrinsics.checkNotNullExpressionValue(text1, "getString(...)");
        arrayList.add(new onboarding.OnboardingPage(R.drawable.img_onboarding_1, title1, text1));
        String title2 = getString(R.string.intro_title_2);
        Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
        String text2 = getString(R.string.intro_text_2);
        Intrinsics.checkNotNullExpressionValue(text2, "getString(...)");
        arrayList.add(new onboarding.OnboardingPage(R.drawable.img_onboarding_2, title2, text2));
        String title3 = getString(R.string.intro_title_3);
        Intrinsics.checkNotNullExpressionValue(title3, "getString(...)");
        String text3 = getString(R.string.intro_text_3);
        Intrinsics.checkNotNullExpressionValue(text3, "getString(...)");
        arrayList.add(new onboarding.OnboardingPage(R.drawable.img_onboarding_3, title3, text3));
        final adapters.OnboardingAdapter onboardingAdapter = new adapters.OnboardingAdapter(arrayList, this);
        ((SwipeViewPager) getBinding().viewPagerIntro).setAdapter(onboardingAdapter);
        ((SwipeViewPager) getBinding().viewPagerIntro).addOnPageChangeListener(new PageChangeListener(0, this));
        DotsIndicator dotsIndicator = (DotsIndicator) getBinding().dotsIndicator;
        SwipeViewPager swipeViewPager = (SwipeViewPager) getBinding().viewPagerIntro;
        Intrinsics.checkNotNullExpressionValue(swipeViewPager, "viewPagerIntro");
        // Dereferences the indicator, so a missing view fails here rather than inside
        // setViewPager.
        dotsIndicator.getClass();
        dotsIndicator.setViewPager(swipeViewPager);
    }

    @Override
    public final void initPresenter() {
        // Creates the presenter only once, but points its view back at this activity on every
        // call.
        if (this.presenter == null) {
            this.presenter = new AppPresenter(0);
        }
        if (this.presenter != null) {
            this.presenter.view = this;
        }
    }

    @Override
    public final boolean onBackRequested() {
        // Every back request runs the dialog check and reports false, whether or not the load has
        // finished.
        checkAndShowDialog();
        return false;
    }

    @Override
    public final void onReady() {
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public final void setPremium(boolean purchased) {
        this.isPremium = purchased;
    }

    /**
     * Dismisses only a dialog that is showing, and only while the activity is not destroyed. Any
     * exception is printed, not rethrown, so callers carry on and then show or schedule the next
     * dialog.
     */
    public final void dismissDialog(Activity activity) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                if (!activity.isDestroyed()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The remote-config flag is read on each call and handed to the task, so the value used is the
     * one current when the check runs.
     */
    public final void checkAndShowDialog() {
        boolean isShowNewTheme = App.getInstance()
                .remoteConfig()
                .getBoolean("key_is_show_new_theme");

        if (isReady) {
            // The 300 ms delay is measured from this call on the main looper, not from the moment
            // the loading dialog was dismissed.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedDialogTask(isShowNewTheme, this), 300);

        } else {
            // Marks the check as waiting and closes any earlier loading dialog first, so repeated
            // back presses before the load finishes leave only one dialog on screen.
            pendingDialogCheck = true;
            dismissDialog(this);
            try {
                loadingDialog = new LoadingDialog(this, 2);
                // Non-cancelable, so only dismissDialog, called from a load callback, closes it.
                loadingDialog.setCancelable(false);

                if (loadingDialog != null) {
                    loadingDialog.show();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onLoaded() {
        // Example: back pressed during the load shows the loading dialog; when the load succeeds,
        // the dialog is dismissed and checkAndShowDialog now takes the isReady branch, so the task
        // runs about 300 ms later.
        isReady = true;
        if (pendingDialogCheck) {
            dismissDialog(this);
            checkAndShowDialog();
        }

    }

    @Override
    public final void onLoadFailed() {

        // A failed load is treated the same as a successful one, so the user is never left behind
        // the non-cancelable loading dialog.
        isReady = true;
        if (pendingDialogCheck) {
            dismissDialog(this);
            checkAndShowDialog();
        }

    }
}
