/*
 * Callback that logs a load-and-show error under the tag "msg" and then calls afterLoadAndShow, so
 * the activity's flow continues even after the failure.
 */
package app.init;

import android.util.Log;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;

public final class LoadErrorCallback implements f9.a_2 {
    public final MainActivity activity;

    public LoadErrorCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a() {
        int clinit = MainActivity.$r8$clinit;
        MainActivity mainActivity = this.activity;
        ac.i_2.f(mainActivity, "this$0");
        Log.e("msg", "loadAndShowError");
        mainActivity.afterLoadAndShow();
    }
}
