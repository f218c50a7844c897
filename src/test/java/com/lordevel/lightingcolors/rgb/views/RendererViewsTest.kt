/*
 * Renders the custom border, icon and button views into real bitmaps in native graphics mode and
 * samples single pixels. Each view is measured and laid out at exactly 200 by 400 and drawn into a
 * bitmap of the same size. The surface-backed views are drawn through their renderer onto that
 * canvas instead of through View.draw. The dash test swaps the activity's content view to attach
 * and detach a view and then reads its animator.
 */
package com.lordevel.lightingcolors.rgb.views

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RendererViewsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun laidOut(view: View): View {
        // Exact specs force the size, whatever the view would request.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 400)
        return view
    }

    private fun drawn(draw: (Canvas) -> Unit) = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    @Test
    fun eachViewDrawsTheBorderOnceLaidOut() {
        for (view in listOf(RoundWallpaperView(context), RoundWallpaperPreviewView(context), RoundWallpaperNoBackgroundView(context))) {
            val bitmap = drawn { laidOut(view).draw(it) }
            // The pixel at x 1, mid height, lies on the left edge where the border runs, so it
            // must be opaque and not plain black.
            assertEquals(255, Color.alpha(bitmap.getPixel(1, 200)))
            assertNotEquals(Color.BLACK, bitmap.getPixel(1, 200))
        }
        // Surface views are not drawn by View.draw here, so their renderer paints directly onto
        // the bitmap.
        val surface = laidOut(RoundWallpaperSurfaceView(context)) as RoundWallpaperSurfaceView
        assertNotEquals(Color.BLACK, drawn { surface.renderer.draw(it) }.getPixel(1, 200))
        val preview = laidOut(RoundWallpaperPreviewSurfaceView(context)) as RoundWallpaperPreviewSurfaceView
        assertNotEquals(Color.BLACK, drawn { preview.renderer.draw(it) }.getPixel(1, 200))
    }

    @Test
    fun theRoundedIconClipFollowsASizeChange() {
        val icon = CircleView(context).apply { setImageDrawable(ColorDrawable(Color.RED)); scaleType = ImageView.ScaleType.FIT_XY }
        icon.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        icon.layout(0, 0, 100, 100)
        // The icon was laid out at 100 by 100 and is now resized to 200 by 400. The pixel at 150,
        // 300 lies outside the old square, so it is red only if the clip was rebuilt for the new
        // size.
        laidOut(icon)
        assertEquals(Color.RED, drawn { icon.draw(it) }.getPixel(150, 300))
    }

    @Test
    fun theDashAnimatorRunsOnlyWhileAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = com.lordevel.lightingcolors.rgb.views.Test(activity, null)
        activity.setContentView(view)
        // Replacing the content detaches the view, which must leave its animator stopped. Setting
        // it back reattaches the view and starts the animator again.
        activity.setContentView(View(activity))
        assertFalse(view.animator.isStarted)
        activity.setContentView(view)
        assertTrue(view.animator.isStarted)
    }

    @Test
    fun theGradientButtonStrokesItsOutline() {
        val button = laidOut(ButtonGradient(context)) as ButtonGradient
        // Both semicolon-separated entries are the same, so the stroke comes out as one plain
        // colour.
        button.setArrayColor("-16711936;-16711936")
        val bitmap = drawn { button.draw(it) }
        // The pixel at 100, 1 lies at mid width on the top edge, where the outline is stroked.
        assertEquals(Color.GREEN, bitmap.getPixel(100, 1))
    }
}
