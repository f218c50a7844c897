/*
 * Implements four unrelated callbacks over one target object, each casting target to the type it
 * needs. Only the callback matching the constructor argument's type may be invoked. a stores a
 * provided component into the holder's b field. onActivityResult records that the notification
 * permission prompt was shown. d combines two tasks. e marks an UpdatableScreen as updated and
 * refreshes it.
 */
package app.init;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.c0_2;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;

import prefs.SharedPrefs;

import screen.UpdatableScreen;

public final class MultiActionAdapter implements ActivityResultCallback,
        c0_2, ma.a_2.a_3, r7.f {
    public final Object target;

    public MultiActionAdapter(Object activity) {
        this.target = activity;
    }

    @Override
    public final void a(ma.b_2 provider) {
        r9.c_2 crashlyticsNativeComponentDeferredComponent2 = (r9.c_2) this.target;
        crashlyticsNativeComponentDeferredComponent2.getClass();
        // The debug line is written only when the tag is loggable at level 3, which is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsNativeComponentDeferredComponent2.b.set((r9.a_2) provider.get());
    }

    @Override
    public final void onActivityResult(Object it) {
        MainActivity mainActivity = (MainActivity) this.target;
        Boolean bool = (Boolean) it;
        int clinit = MainActivity.$r8$clinit;
        ac.i_2.f(mainActivity, "this$0");
        // The flag is written whatever the permission result was; the Boolean is cast but never
        // read.
        SharedPrefs.Companion.getInstance(mainActivity).putBoolean("key_check_show_notification_permission", true);
    }

    @Override
    public final r7.g_2 d(Object obj) {
        va.f fVar = (va.f) this.target;
        Void voidR = (Void) obj;
        r7.g_2<wa.f> firstTask = fVar.c.b();
        r7.g_2<wa.f> secondTask = fVar.d.b();
        // Both original tasks are handed to the continuation along with the combined task, which
        // runs it through h on fVar.b.
        r7.g_2 combinedTask = r7.j_2.g(firstTask, secondTask);
        va.e_2 continuation = new va.e_2(fVar, firstTask, secondTask);
        return combinedTask.h(fVar.b, continuation);
    }

    @Override
    public final void e(Object value) {
        UpdatableScreen updatableScreen = (UpdatableScreen) this.target;
        Boolean bool = (Boolean) value;
        int clinit = UpdatableScreen.$r8$clinit;
        ac.i_2.f(updatableScreen, "this$0");
        ac.i_2.e(bool, "it");
        bool.booleanValue();
        // isUpdated is set before refresh() runs, so refresh sees the flag already set.
        updatableScreen.isUpdated = true;
        updatableScreen.refresh();
    }
}
