// Stand-in for the ads SDK's start (not served here): it starts at once, with no ad network.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    var startCount = 0
        private set

    @JvmStatic
    fun initialize(context: Context, onInitialized: Runnable) {
        startCount++
        Handler(Looper.getMainLooper()).post(onInitialized)
    }
}
