/*
 * Exercises three parts of the bottom bar: the notch geometry of CustomBottomNavigationView, the
 * CoordinatorLayout behaviour that moves the bar for snackbars and scrolling, and the
 * pressed-state handling of CentreButton. The context is wrapped in a MaterialComponents theme,
 * which the Material views need.
 */
package com.lordevel.lightingcolors.rgb.views.bottomview

import android.content.Context
import android.graphics.RectF
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.test.core.app.ApplicationProvider
import com.lordevel.lightingcolors.rgb.views.CustomBottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    private val context: Context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents)

    @Test
    fun theNotchDipsToItsDepthAtTheCentre() {
        val bar = CustomBottomNavigationView(context)
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 1080, 150)
        // At 1080 by 150 the notch peak sits at the horizontal centre, 540, and 37 pixels down.
        assertEquals(540, bar.notchPeak.x)
        assertEquals(37, bar.notchPeak.y)
        // The left curve control point is at x 507, so 37 to its left gives 470.
        assertEquals(470, bar.leftCurveControl.x - 37)
        val bounds = RectF().also { bar.notchPath.computeBounds(it, true) }
        // The notch path's bounds match the full laid-out bar.
        assertEquals(RectF(0f, 0f, 1080f, 150f), bounds)
    }

    @Test
    fun theBehaviorClearsSnackbarsAndFollowsTheScroll() {
        val behavior = SpaceNavigationViewBehavior<View>(context, null)
        val parent = CoordinatorLayout(context)
        val child = View(context)
        val snackbar = View(context).apply { layout(0, 0, 100, 120) }
        // A snackbar 120 high at rest lifts the bar by its full height. Once the snackbar slides
        // down by 120 the offset is back to 0, so the bar follows the snackbar's translationY
        // minus its height.
        behavior.onDependentViewChanged(parent, child, snackbar)
        assertEquals(-120f, child.translationY)
        snackbar.translationY = 120f
        behavior.onDependentViewChanged(parent, child, snackbar)
        assertEquals(0f, child.translationY)

        // Only vertical nested scrolls, axis flag 2, are accepted, and horizontal ones, flag 1,
        // are refused.
        assertTrue(behavior.onStartNestedScroll(parent, child, child, child, 2, 0))
        assertFalse(behavior.onStartNestedScroll(parent, child, child, child, 1, 0))
        child.layout(0, 0, 100, 56)
        // Scrolling down by 10 hides the bar by its own 56-pixel height, and the 300 ms idle lets
        // the animation finish.
        behavior.onNestedPreScroll(parent, child, child, 0, 10, IntArray(2), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(56f, child.translationY)
        // Scrolling back up returns the bar to 0.
        behavior.onNestedPreScroll(parent, child, child, 0, -10, IntArray(2), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(0f, child.translationY)
    }

    @Test
    fun theCentreButtonClearsItsPressedStateWhenTheTouchIsNotConsumed() {
        val button = CentreButton(context)
        button.isClickable = false
        button.isPressed = true
        // With the view not clickable the up event is not consumed, and the button still clears
        // its pressed state.
        assertFalse(button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0)))
        assertFalse(button.isPressed)
    }
}
