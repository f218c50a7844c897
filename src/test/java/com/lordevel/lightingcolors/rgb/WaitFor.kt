package com.lordevel.lightingcolors.rgb

import android.os.Looper
import org.robolectric.Shadows.shadowOf

// Runs the main thread until the condition holds, while other threads (network, players) work.
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
