package com.lordevel.lightingcolors.rgb.ui.firstopen

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MobileAds
import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity
import com.lordevel.lightingcolors.rgb.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class FirstOpenActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = PreferenceStore.getInstance(context)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun appStarted() = idle()

    @Test
    fun theIntroOpensOnlyOnceRemoteConfigAndBillingAreKnown() {
        assertTrue(store.getBoolean(App.KEY_REMOTE_CONFIG_LOADED, false))
        store.putBoolean(App.KEY_REMOTE_CONFIG_LOADED, false)
        val waitingForConfig = Robolectric.buildActivity(FirstOpenActivity::class.java).setup().get()
        idle()
        assertTrue(waitingForConfig.pendingConfig)
        assertNull(shadowOf(waitingForConfig).nextStartedActivity)
        store.putBoolean(App.KEY_REMOTE_CONFIG_LOADED, true)
        idle()
        assertEquals(IntroActivity::class.java.name, shadowOf(waitingForConfig).nextStartedActivity.component!!.className)
        assertTrue(waitingForConfig.isFinishing)

        val controller = Robolectric.buildActivity(FirstOpenActivity::class.java).create()
        idle()
        assertFalse(controller.get().pendingConfig)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.start().resume()
        idle()
        assertEquals(IntroActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAdsStartOnceAndTheSeenIntroLeadsToANewTheme() {
        store.putBoolean("key_show_introduce", true)
        val before = MobileAds.startCount
        val launch = Robolectric.buildActivity(FirstOpenActivity::class.java).setup().get()
        repeat(3) { launch.maybeShowConsentForm() }
        idle()
        assertEquals(before + 1, MobileAds.startCount)
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(CreateThemeActivity::class.java.name, next.component!!.className)
        assertEquals(-1, next.getIntExtra("key_create_theme_iid", 0))
        assertTrue(next.getBooleanExtra("key_is_create_new_theme", false))
        assertNull(shadowOf(launch).nextStartedActivity)
        assertFalse(launch.isFinishing)
    }

    @Test
    fun backDoesNothingAndTheListenerGoesWithTheScreen() {
        store.putBoolean(App.KEY_REMOTE_CONFIG_LOADED, false)
        val controller = Robolectric.buildActivity(FirstOpenActivity::class.java).setup()
        idle()
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertFalse(controller.get().isFinishing)
        controller.pause().stop().destroy()
        store.putBoolean(App.KEY_REMOTE_CONFIG_LOADED, true)
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
