/*
 * Runnable that carries out one of three deferred actions, chosen by the action code given at
 * construction, with target cast to match. Code 0 checks the notification permission on a
 * MainActivity and launches its request launcher when not granted. Code 1 finishes a
 * FlashEdgeActivity. Any other code builds and starts an animator set from a search helper. The
 * caller must pair each code with the right target type, or run() fails with a ClassCastException.
 */
package app.init;

import android.animation.AnimatorSet;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;
import com.lordevel.lightingcolors.rgb.ui.flash.FlashEdgeActivity;

public final class DeferredActionRunner implements Runnable {
    public final int action;
    public final Object target;

    public DeferredActionRunner(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                int mainClinit = MainActivity.$r8$clinit;
                ac.i_2.f(mainActivity, "this$0");
                int sdk = Build.VERSION.SDK_INT;
                boolean needsRequest = true;
                // A result of 0, the platform's PERMISSION_GRANTED value, counts as already
                // granted and skips the request.
                if (k0.a_2.a(mainActivity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    needsRequest = false;
                }
                if (needsRequest) {
                    int compatValue = i0.c_2.c;
                    boolean showRationale = false;
                    // The rationale query is made only from API 23, where runtime permission
                    // prompts exist; below that, showRationale stays false.
                    if (sdk >= 23) {
                        showRationale = i0.c_2.c_3.c(mainActivity, "android.permission.POST_NOTIFICATIONS");
                    }
                    ActivityResultLauncher<String> launcher = mainActivity.notificationPermissionLauncher;
                    if (showRationale) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                        return;
                    } else {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                        return;
                    }
                } else {
                    // When already granted, only a log line under the tag "msg" is written.
                    Log.e("msg", "Notification Permission work");
                    return;
                }
            case 1:
                FlashEdgeActivity flashEdgeActivity = (FlashEdgeActivity) obj;
                int flashClinit = FlashEdgeActivity.$r8$clinit;
                ac.i_2.f(flashEdgeActivity, "this$0");
                flashEdgeActivity.finish();
                return;
            // Reached by every action code other than 0 and 1.
            default:
                com.google.android.material.search.e_2 helper = (com.google.android.material.search.e_2) obj;
                AnimatorSet animatorSet = helper.c(true);
                // The listener is attached before start() so it receives the set's start and end
                // events.
                animatorSet.addListener(new com.google.android.material.search.a_2(helper));
                animatorSet.start();
                return;
        }
    }
}
