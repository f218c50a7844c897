/*
 * Groups four unrelated callbacks. apply reads one long from a cursor, a hands JSON parsing to
 * x9.a_2.b, and c names the device form factor from system features. describeStage maps stage
 * codes 1 to 6 to their names.
 */
package app.init;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import java.io.IOException;

public final class DeviceTypeHelper implements f9.b_2, p5.s.a_2, ua.f.a_2, x9.a_2.a_3 {
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        f5.b_2 constant = p5.s.v;
        // Only the first column of the next row is read. An empty cursor, or one already past its
        // last row, yields 0.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return 0L;
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        return x9.a_2.b(reader);
    }

    @Override
    public String c(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // Checks run in a fixed order and the first match wins, so a device reporting both the
        // television and watch features is reported as "tv".
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        // Each feature is queried only from the API level shown in its guard, so older devices
        // skip straight past it.
        if (sdk >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // Returns an empty string when no feature matched, including every device below API 26
        // that is not a TV, watch or car.
        if (sdk < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    /**
     * For example, describeStage(4) returns "SOURCE". Codes outside 1 to 6, such as 0 or 7, give
     * the four-letter string "null", not a null reference.
     */
    public static String describeStage(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }
}
