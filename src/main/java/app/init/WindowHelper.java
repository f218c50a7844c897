/*
 * Lets window content draw behind the system bars; setDecorFitsSystemWindows needs API 30 or
 * later.
 */
package app.init;

import android.view.Window;

public final class WindowHelper {
    public static void disableFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
