/*
 * Click listener that dismisses the dialog and opens the system notification-listener settings
 * screen. The screen is launched through the activity's settingsLauncher, so its result returns to
 * that launcher's callback.
 */
package app.init;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.lordevel.lightingcolors.rgb.service.NotificationService;
import com.lordevel.lightingcolors.rgb.ui.MainActivity;

public final class NotificationAccessClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NotificationAccessClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int clinit = MainActivity.$r8$clinit;
        MainActivity mainActivity = this.activity;
        ac.i_2.f(mainActivity, "this$0");
        dialogInterface.dismiss();
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // flattenToString gives the "package/class" form that names NotificationService within
        // this app.
        String flattenToString = new ComponentName(
                mainActivity.getPackageName(),
                NotificationService.class.getName()).flattenToString();
        ac.i_2.e(flattenToString, "ComponentName(\n         …      ).flattenToString()");
        // The same key is sent both as a plain extra and inside a Bundle under show_fragment_args.
        // The settings screen can then locate the entry whichever form it reads.
        intent.putExtra(":settings:fragment_args_key", flattenToString);
        Bundle bundle = new Bundle();
        bundle.putString(":settings:fragment_args_key", flattenToString);
        rb.f unit = rb.f.a;
        intent.putExtra(":settings:show_fragment_args", bundle);
        mainActivity.settingsLauncher.launch(intent);
    }
}
