/*
 * Dialog button listener that only dismisses its dialog, ignoring which button was clicked; it
 * behaves like DismissListener.
 */
package app.init;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
