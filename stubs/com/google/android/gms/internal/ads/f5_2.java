// Stand-in for the ads SDK's app-open ad (not served here): a load gets an ad only when a test's
// own call offered one; showing it tells its callback it showed, then that it was dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a4.e_2;
import d.g.b.b.a.a;

public final class f5_2 {
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(f5_2 ad);

        public abstract void onAdFailedToLoad(a error);
    }

    public abstract static class ShowCallback {
        public abstract void onAdShowed();

        public abstract void onAdDismissed();
    }

    public static final class Holder {
        public ShowCallback C;
    }

    public final Holder b = new Holder();
    public int shownCount;
    public static int loadCount;
    private static f5_2 offered;

    // For tests only: the next load gets an ad.
    public static void offerTestAd() {
        offered = new f5_2();
    }

    public static void b(Context context, String adUnitId, e_2 request, LoadCallback callback) {
        loadCount++;
        f5_2 ad = offered;
        offered = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new a(3, "No fill"));
            }
        });
    }

    public void e(Activity activity) {
        shownCount++;
        ShowCallback callback = b.C;
        if (callback != null) {
            callback.onAdShowed();
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
        }
    }
}
