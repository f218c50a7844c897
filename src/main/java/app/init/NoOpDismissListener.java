package app.init;

import android.content.DialogInterface;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int clinit = MainActivity.$r8$clinit;
        // Only closes the dialog. No further action follows.
        dialogInterface.dismiss();
    }
}
