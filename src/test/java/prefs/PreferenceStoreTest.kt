/*
 * Checks that a change written through PreferenceStore reaches a listener registered through a
 * separate getInstance call, with the callback delivered once the main looper runs.
 */
package prefs

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {

    @Test
    fun aListenerSeesAChangeMadeThroughAnotherStore() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ShadowLooper.idleMainLooper() // the app's own start writes first
        val changed = mutableListOf<String?>()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> changed.add(key) }
        // The registration and the write below go through separate getInstance calls.
        PreferenceStore.getInstance(context).registerListener(listener)
        PreferenceStore.getInstance(context).putBoolean("key_is_video_overlay", true)
        // The test idles the main looper before checking, so any change callback posted there has
        // run.
        ShadowLooper.idleMainLooper()
        // There is exactly one notification, for the one key written.
        assertEquals(listOf("key_is_video_overlay"), changed)
        assertTrue(PreferenceStore.getInstance(context).getBoolean("key_is_video_overlay", false))
    }
}
