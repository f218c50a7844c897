/*
 * FirstOpenActivity is the launch screen, and it moves on only when remote config is flagged as
 * loaded in the preference store and the billing state is known. It watches that flag while alive
 * and learns the billing state once resumed. The @Before idle lets the app's start-up work set the
 * flag first. The tests cover the wait and the hand-off to the intro, the path for a user who has
 * already seen the intro and its creation round trip, and removal of the listener on destroy.
 */
package com.lordevel.lightingcolors.rgb.ui.firstopen

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.init.DatabaseSeeder
import app.init.DefaultSortedTable
import com.google.android.gms.ads.MobileAds
import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import com.lordevel.lightingcolors.rgb.ui.adapter.ThemeAdapter
import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity
import com.lordevel.lightingcolors.rgb.ui.intro.IntroActivity
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity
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
import presenters.AppPresenter

@RunWith(RobolectricTestRunner::class)
class FirstOpenActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = PreferenceStore.getInstance(context)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun appStarted() = idle()

    @Test
    fun theIntroOpensOnlyOnceRemoteConfigAndBillingAreKnown() {
        // Start-up has already set the flag; resetting it to false makes the next screen wait.
        assertTrue(store.getBoolean(App.KEY_REMOTE_CONFIG_LOADED, false))
        store.putBoolean(App.KEY_REMOTE_CONFIG_LOADED, false)
        val waitingForConfig = Robolectric.buildActivity(FirstOpenActivity::class.java).setup().get()
        idle()
        // Billing is known after setup and idle, yet nothing starts while the config flag is
        // false.
        assertTrue(waitingForConfig.billingStateKnown)
        assertNull(shadowOf(waitingForConfig).nextStartedActivity)
        // Flipping the preference while the activity is alive is enough to start the intro, so the
        // activity is listening to the store.
        store.putBoolean(App.KEY_REMOTE_CONFIG_LOADED, true)
        idle()
        assertEquals(IntroActivity::class.java.name, shadowOf(waitingForConfig).nextStartedActivity.component!!.className)
        assertTrue(waitingForConfig.isFinishing)

        // Built with create() only: config is loaded but billingStateKnown stays false, so nothing
        // starts until start and resume.
        val controller = Robolectric.buildActivity(FirstOpenActivity::class.java).create()
        idle()
        assertFalse(controller.get().billingStateKnown)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.start().resume()
        idle()
        assertEquals(IntroActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAdsStartOnceAndTheSeenIntroLeadsToCreationOverTheMainScreen() {
        DatabaseSeeder(DefaultSortedTable(), context, AppDatabase.getInstance(context)).call()
        store.putBoolean(AppPresenter.KEY_SEEDED, true)
        // A seeded database plus key_show_introduce set to true stand for a user who has already
        // seen the intro.
        store.putBoolean("key_show_introduce", true)
        val before = MobileAds.startCount
        val launch = Robolectric.buildActivity(FirstOpenActivity::class.java).setup().get()
        // Three calls to maybeShowConsentForm must start MobileAds only once, counted from the
        // value before launch.
        repeat(3) { launch.maybeShowConsentForm() }
        idle()
        assertEquals(before + 1, MobileAds.startCount)
        // generateSequence keeps popping nextStartedActivity until it returns null, so every
        // started screen is collected and keyed by class name; exactly main and creation are
        // expected.
        val started = generateSequence { shadowOf(launch).nextStartedActivity }.associateBy { it.component!!.className }
        assertEquals(setOf(MainNewActivity::class.java.name, CreateThemeActivity::class.java.name), started.keys)
        val create = started.getValue(CreateThemeActivity::class.java.name)
        // The creation intent asks for a new theme: iid -1 with the create-new flag.
        assertEquals(-1, create.getIntExtra("key_create_theme_iid", 0))
        assertTrue(create.getBooleanExtra("key_is_create_new_theme", false))
        assertTrue(launch.isFinishing)

        // Runs the creation intent for real; saving finishes the editor, and the main screen built
        // from its own intent then lists the new theme.
        val editor = Robolectric.buildActivity(CreateThemeActivity::class.java, create).setup().get()
        editor.requireViewById<EditText>(R.id.et_theme_name).setText("Second launch")
        editor.requireViewById<View>(R.id.tv_save_theme).performClick()
        assertTrue(editor.isFinishing)
        val main = Robolectric.buildActivity(MainNewActivity::class.java, started.getValue(MainNewActivity::class.java.name)).setup().get()
        idle()
        val list = main.requireViewById<RecyclerView>(R.id.rv_theme_custom).adapter as ThemeAdapter
        assertTrue(list.items.any { it.name == "Second launch" })
        // A second editor from the same intent must close on back.
        val leftByBack = Robolectric.buildActivity(CreateThemeActivity::class.java, create).setup().get()
        leftByBack.onBackPressedDispatcher.onBackPressed()
        assertTrue(leftByBack.isFinishing)
    }

    @Test
    fun backDoesNothingAndTheListenerGoesWithTheScreen() {
        store.putBoolean(App.KEY_REMOTE_CONFIG_LOADED, false)
        val controller = Robolectric.buildActivity(FirstOpenActivity::class.java).setup()
        idle()
        // Back is swallowed while the screen waits.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertFalse(controller.get().isFinishing)
        // Once the activity is destroyed, setting the flag must start nothing, so the preference
        // listener has to be removed on destroy.
        controller.pause().stop().destroy()
        store.putBoolean(App.KEY_REMOTE_CONFIG_LOADED, true)
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
