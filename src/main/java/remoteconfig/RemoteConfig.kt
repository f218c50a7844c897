/*
 * Returns the default Firebase Remote Config instance and builds settings that allow a fetch at
 * most once per hour (3600 seconds).
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

fun getRemoteConfig() : FirebaseRemoteConfig {
    return FirebaseRemoteConfig.getInstance()
}
fun getRemoteConfigSettings() = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 3600L
    }
