/*
 * Returns the calling app's recorded process exit reasons, with no pid filter and no count limit.
 */
package app.init;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitHelper {
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
