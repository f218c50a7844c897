/*
 * Wraps one SharedPreferences file with typed reads and writes. Each put opens its own editor and
 * calls apply, so the value is readable at once and reaches disk in the background.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

// The app's one preference store over SharedPreferences.
class PreferenceStore private constructor(val sharedPreferences: SharedPreferences) {

    fun getBoolean(key: String, defValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    /**
     * Reading a key that was stored as another type throws ClassCastException instead of returning
     * defValue.
     */
    fun getInt(key: String, defValue: Int): Int = sharedPreferences.getInt(key, defValue)

    fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    /**
     * Takes no default, so an absent key gives null.
     */
    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    /**
     * SharedPreferences keeps listeners only weakly, so the caller must hold its own reference or
     * the listener can stop hearing changes.
     */
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)

    /**
     * getInstance builds a new wrapper on each call, but every wrapper sits over the same
     * "rgb_prefs" file.
     */
    companion object {
        // Android keeps one SharedPreferences per name, so every store shares the same values.
        @JvmStatic
        fun getInstance(context: Context) =
            PreferenceStore(context.applicationContext.getSharedPreferences("rgb_prefs", Context.MODE_PRIVATE))
    }
}
