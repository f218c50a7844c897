/*
 * Three callbacks over one target. a() passes each item of initializer.b.t() to initializer.c.b
 * with the value 1. onActivityResult starts RGBService when overlays may be drawn. n() passes
 * task.j() to source.d on success, or a non-null task.i() to source.c otherwise.
 */
package app.init;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lordevel.lightingcolors.rgb.service.RGBService;
import com.lordevel.lightingcolors.rgb.ui.MainActivity;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import u9.p0_2;

public final class ServiceStarterAdapter implements ActivityResultCallback, q5.a_2.a_3, r7.a_2 {
    public final Object target;

    public ServiceStarterAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object a() {
        o5.r_2 initializer = (o5.r_2) this.target;
        // An empty collection means no calls are made; a() always returns null.
        Iterator<i5.t_2> it = initializer.b.t().iterator();
        while (it.hasNext()) {
            initializer.c.b(it.next(), 1);
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        int clinit = MainActivity.$r8$clinit;
        ac.i_2.f(mainActivity, "this$0");
        boolean canDraw = false;
        int sdk = Build.VERSION.SDK_INT;
        // Below API 23 there is no runtime overlay grant, so canDraw is true. For example, on API
        // 22 the service starts, while on API 30 without the permission nothing happens.
        if (sdk >= 23 && !Settings.canDrawOverlays(mainActivity)) {
            canDraw = false;
        } else {
            canDraw = true;
        }
        if (canDraw) {
            Intent intent = new Intent(mainActivity, RGBService.class);
            // The service receives this action string on its start intent.
            intent.setAction("action_notification_start");
            mainActivity.startService(intent);
        }
    }

    @Override
    public final Object n(r7.g_2 task) {
        r7.h_2 source = (r7.h_2) this.target;
        ExecutorService executor = p0_2.a;
        if (task.n()) {
            source.d(task.j());
        } else if (!(task.i() == null)) {
            // Reached only when task.n() is false and task.i() is non-null.
            source.c(task.i());
        }
        return null;
    }
}
