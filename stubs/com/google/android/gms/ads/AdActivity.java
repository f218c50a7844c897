// Stand-in for the ads SDK's full-screen ad activity (not served here).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
