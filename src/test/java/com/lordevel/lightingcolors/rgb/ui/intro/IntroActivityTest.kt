/*
 * IntroActivity shows a three-page pager with a dot indicator, loads its data through a presenter
 * and sets isReady when the load is done. Pressing start before then shows a loading dialog that
 * back cannot dismiss. onLoaded or onLoadFailed closes the dialog, and the main screen opens 300
 * ms later. The last test calls AppPresenter directly with a PresenterView that counts loads, to
 * check that only the first load seeds the database.
 */
package com.lordevel.lightingcolors.rgb.ui.intro

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import callbacks.DelayedDialogTask
import com.cyriren.iother.SwipeViewPager
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity
import com.lordevel.lightingcolors.rgb.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore
import presenters.AppPresenter
import presenters.PresenterView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Waits until isReady so that the load has finished before any test step runs.
     */
    private fun open() = Robolectric.buildActivity(IntroActivity::class.java).setup().get().also { intro -> waitFor { intro.isReady } }

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task that falls
     * due.
     */
    private fun after(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun threePagesAndTheDotsFollowThePage() {
        val intro = open()
        val pager = intro.binding.viewPagerIntro as SwipeViewPager
        assertEquals(3, pager.adapter!!.count)
        // The first child of the indicator is the row of dots; each dot is a group whose first
        // child's width marks the current page.
        val dots = (intro.binding.dotsIndicator as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(3, dots.childCount)
        fun width(dot: Int) = (dots.getChildAt(dot) as ViewGroup).getChildAt(0).layoutParams.width
        // The dot of the current page is drawn wider than the others.
        assertTrue(width(0) > width(1))
        // half a page dragged towards the second
        pager.beginFakeDrag()
        // Drags half a page width to the left, which must already make dot 1 wider than dot 2.
        pager.fakeDragBy(-pager.width / 2f)
        assertTrue(width(1) > width(2))
    }

    @Test
    fun startWaitsBehindTheDialogForTheLoadThenMovesOn() {
        // Runs the same scenario twice, ending the load once with success and once with failure;
        // both must end on the main screen.
        for (finish in listOf<(IntroActivity) -> Unit>({ it.onLoaded() }, { it.onLoadFailed() })) {
            val intro = open()
            // Setting isReady to false stands for a load that is still running.
            intro.isReady = false
            intro.binding.startButton.performClick()
            assertTrue(intro.loadingDialog.isShowing)
            intro.loadingDialog.setOnCancelListener { }
            // Back on the dialog must leave it showing.
            intro.loadingDialog.onBackPressed()
            assertTrue(intro.loadingDialog.isShowing)
            finish(intro)
            assertFalse(intro.loadingDialog.isShowing)
            // The move to the main screen is delayed by 300 ms after the load ends.
            after(300)
            assertEquals(MainNewActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
            assertTrue(intro.isFinishing)
        }
    }

    @Test
    fun startOrBackAfterTheLoadOpensTheNextScreenAfter300Ms() {
        val intro = open()
        intro.onBackPressedDispatcher.onBackPressed()
        // After back, nothing has started at 299 ms; one more millisecond starts the main screen
        // and records key_show_introduce as true.
        after(299)
        assertNull(shadowOf(intro).nextStartedActivity)
        after(1)
        assertEquals(MainNewActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(PreferenceStore.getInstance(context).getBoolean("key_show_introduce", false))

        val other = open()
        // Run directly with true, the task starts CreateThemeActivity at once for a new theme: iid
        // -1 with the create-new flag.
        DelayedDialogTask(true, other).run()
        val create = shadowOf(other).nextStartedActivity
        assertEquals(CreateThemeActivity::class.java.name, create.component!!.className)
        assertEquals(-1, create.getIntExtra("key_create_theme_iid", 0))
        assertTrue(create.getBooleanExtra("key_is_create_new_theme", false))
    }

    @Test
    fun theFirstLoadSeedsAndALaterOneDoesNot() {
        var loads = 0
        val view = object : PresenterView {
            override fun onLoaded() { loads++ }
            override fun onLoadFailed() {}
        }
        val themes = AppDatabase.getInstance(context).itemList()
        // The first load seeds the database and then calls onLoaded once.
        AppPresenter(0).apply { this.view = view }.load(context)
        waitFor { loads == 1 }
        val seeded = themes.findByName("").size
        assertTrue(seeded > 0)
        // One row is removed before the second load; the count stays one lower afterwards, so a
        // later load does not seed again.
        themes.remove(themes.get(1)!!)
        AppPresenter(0).apply { this.view = view }.load(context)
        waitFor { loads == 2 }
        assertEquals(seeded - 1, themes.findByName("").size)
    }
}
