package tasks;

import com.lordevel.lightingcolors.rgb.service.VideoEngine;
import com.lordevel.lightingcolors.rgb.ui.detail.DetailWallpaperActivity;
import com.lordevel.lightingcolors.rgb.ui.firstopen.FirstOpenActivity;
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity;

import ads.AdManager;

/**
 * One task of several kinds, picked by its number: 14 plays the live wallpaper engine's video,
 * 19 opens the screen after the launch screen,
 * 18 and 21 load an interstitial for the wallpaper catalogue screen and the main screen.
 */
public final class PendingAction implements Runnable {
    private final int action;
    private final Object target;

    public PendingAction(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 14:
                ((VideoEngine) target).play();
                break;
            case 18:
                DetailWallpaperActivity activity = (DetailWallpaperActivity) target;
                AdManager.instance().loadInterstitial(activity, ad -> {
                    activity.setInterstitialAd(ad);
                    return kotlin.Unit.INSTANCE;
                });
                break;
            case 19:
                ((FirstOpenActivity) target).openNextScreen();
                break;
            case 21:
                MainNewActivity main = (MainNewActivity) target;
                AdManager.instance().loadInterstitial(main, ad -> {
                    main.interstitialAd = ad;
                    return kotlin.Unit.INSTANCE;
                });
                break;
            default:
                break;
        }
    }
}
