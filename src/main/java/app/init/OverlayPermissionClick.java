/*
 * Click listener that dismisses the dialog and opens the overlay-permission settings page for this
 * app. useSettingsLauncher chooses which of the activity's two launchers receives the result.
 */
package app.init;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;

public final class OverlayPermissionClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final boolean useSettingsLauncher;

    public OverlayPermissionClick(MainActivity mainActivity, boolean useSettingsLauncher) {
        this.activity = mainActivity;
        this.useSettingsLauncher = useSettingsLauncher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int clinit = MainActivity.$r8$clinit;
        MainActivity mainActivity = this.activity;
        ac.i_2.f(mainActivity, "this$0");
        dialogInterface.dismiss();
        // The "package:" URI built from getPackageName() scopes the settings page to this app
        // rather than to the list of all apps.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + mainActivity.getPackageName()));
        // true routes the result to settingsLauncher; false routes it to
        // overlayPermissionLauncher.
        if (this.useSettingsLauncher) {
            mainActivity.settingsLauncher.launch(intent);
        } else {
            mainActivity.overlayPermissionLauncher.launch(intent);
        }
    }
}
