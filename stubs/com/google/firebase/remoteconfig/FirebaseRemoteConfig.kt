// Stand-in for Firebase Remote Config (not served here): no server, every key keeps its default.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper

class FirebaseRemoteConfig private constructor() {
    // No server: a key that has no default reads false, as in Firebase.
    fun getBoolean(key: String): Boolean = false

    // Nothing to fetch: completes at once, with nothing new activated.
    fun fetchAndActivate(onComplete: (Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).post { onComplete(false) }
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
