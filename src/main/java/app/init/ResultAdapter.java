/*
 * Covers three callback kinds over one target, cast per callback. It applies window insets to a
 * SearchView, handles the settings-screen result on MainActivity, and acts as a task continuation
 * chosen by the type code. Type 2 turns a returned Bundle into a registration string or an
 * IOException. Any other type activates fetched config values and reports whether the task
 * succeeded.
 */
package app.init;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;
import com.google.android.material.search.SearchView;
import com.google.firebase.abt.AbtException;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

import v0.c1_2;

import prefs.SharedPrefs;

import model.ColorParser;

public final class ResultAdapter implements ActivityResultCallback,
        v0.u_2, r7.a_2 {
    public final int type;
    public final Object target;

    public ResultAdapter(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final c1_2 a(View view, c1_2 insets) {
        // The same insets object is returned unchanged after SearchView.a has used it.
        SearchView.a((SearchView) this.target, insets);
        return insets;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        int clinit = MainActivity.$r8$clinit;
        ac.i_2.f(mainActivity, "this$0");
        // Both permissions are checked again after returning from settings, because the user may
        // have changed either one there.
        boolean overlayAllowed = ColorParser.hasOverlayPermission(mainActivity);
        boolean notificationAccess = ColorParser.hasNotificationAccess(mainActivity);
        // Only when both are granted is the enable key written. If notification access is granted
        // but overlays are not, nothing happens. If notification access is missing, it is
        // requested again.
        if (overlayAllowed && notificationAccess) {
            SharedPrefs sharedPrefs = mainActivity.iShared;
            // iShared must be initialised before this result arrives; otherwise the call ends in
            // an exception.
            if (sharedPrefs == null) {
                ac.i_2.j("iShared");
                throw null;
            }
            sharedPrefs.putBoolean("key_enable_when_new_notification", true);
        } else if (!notificationAccess) {
            mainActivity.requestNotificationAccess();
        }
    }

    @Override
    public final Object n(r7.g_2 task) throws IOException {
        switch (this.type) {
            case 2:
                sa.r_2 client = (sa.r_2) this.target;
                client.getClass();
                Bundle bundle = (Bundle) task.k();
                if (bundle != null) {
                    // Keys are tried in order: registration_id, then unregistered, then error. For
                    // example, {error:"RST"} throws INSTANCE_ID_RESET, {error:"X"} throws an
                    // IOException with message "X", and a bundle with none of the three keys is
                    // logged and throws SERVICE_NOT_AVAILABLE.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String string2 = bundle.getString("error");
                            if ("RST".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            } else if (string2 != null) {
                                throw new IOException(string2);
                            } else {
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                    }
                    return string;
                } else {
                    // A null Bundle from the task is treated as the service being unavailable.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            default:
                va.f config = (va.f) this.target;
                config.getClass();
                boolean activated = true;
                if (task.n()) {
                    wa.e_2 cache = config.c;
                    // The cache's c field is replaced while holding the cache's own lock, before
                    // cache.b.a() is called outside the lock.
                    synchronized (cache) {
                        cache.c = r7.j_2.e(null);
                    }
                    cache.b.a();
                    // A null task result is only logged; the method still returns true.
                    if (task.j() != null) {
                        JSONArray jSONArray = ((wa.f) task.j()).d;
                        i9.b_2 experiments = config.a;
                        // Experiments are optional. A parse or update failure is logged and
                        // swallowed, so the result stays true.
                        if (experiments != null) {
                            try {
                                experiments.c(va.f.f(jSONArray));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                } else {
                    // Only an unsuccessful task, where n() is false, yields false.
                    activated = false;
                }
                return Boolean.valueOf(activated);
        }
    }
}
