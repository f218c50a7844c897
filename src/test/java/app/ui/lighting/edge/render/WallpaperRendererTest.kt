/*
 * Draws WallpaperRenderer frames into 200 by 400 bitmaps with native graphics and reads pixels
 * back. The border takes the theme's colours, and the centre shows the background colour only when
 * the renderer is built with background true. Frames change between draws only with a nonzero
 * borderSpeed. A NOTCH screen type leaves the top centre undrawn. With no theme given, the
 * renderer draws the theme whose iid is saved in preferences, or otherwise the default theme.
 */
package app.ui.lighting.edge.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import model.BorderConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperRendererTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * borderColors is a semicolon-separated list of colour ints; the assertions below read -65536
     * as Color.RED.
     */
    private fun theme(colors: String, block: BorderConfig.() -> Unit = {}) = BorderConfig().apply {
        borderColors = colors
        backgroundColor = Color.BLUE
        block()
    }

    private fun frame(renderer: WallpaperRenderer): Bitmap {
        val bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)
        renderer.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * A given theme is set directly with useSavedTheme false, which bypasses the stored choice. A
     * null theme leaves the renderer to pick one from the database. update() runs after width and
     * height are set.
     */
    private fun renderer(background: Boolean, theme: BorderConfig?) =
        WallpaperRenderer(context, background).apply {
            width = 200
            height = 400
            if (theme != null) {
                themeEntity = theme
                useSavedTheme = false
            }
            update()
        }

    @Test
    fun theEdgeTakesTheThemeColourAndTheCentreTheBackground() {
        val withBackground = frame(renderer(true, theme("-65536;-65536")))
        // x = 1 lies on the left edge and x = 100 at the centre of the 200-pixel width.
        assertEquals(Color.RED, withBackground.getPixel(1, 200))
        assertEquals(Color.BLUE, withBackground.getPixel(100, 200))
        val without = frame(renderer(false, theme("-65536;-65536")))
        assertEquals(Color.RED, without.getPixel(198, 200))
        // Without a background, the centre stays fully transparent (alpha 0).
        assertEquals(0, Color.alpha(without.getPixel(100, 200)))
    }

    @Test
    fun framesMoveOnlyWithSpeed() {
        val moving = renderer(false, theme("-65536;-16711936;-16776961") { borderSpeed = 50 })
        // Two draws from one renderer differ at speed 50 but match pixel for pixel at speed 0.
        assertFalse(frame(moving).sameAs(frame(moving)))
        val still = renderer(false, theme("-65536;-16711936;-16776961") { borderSpeed = 0 })
        assertTrue(frame(still).sameAs(frame(still)))
    }

    @Test
    fun aNotchLeavesItsAreaUndrawn() {
        assertEquals(Color.RED, frame(renderer(false, theme("-65536;-65536"))).getPixel(100, 1))
        val notch = frame(renderer(false, theme("-65536;-65536") { borderScreenType = "NOTCH" }))
        assertEquals(0, Color.alpha(notch.getPixel(100, 1)))
        // Twenty pixels down on the left edge the border is red again, so the blank area sits near
        // the top centre.
        assertEquals(Color.RED, notch.getPixel(1, 1 + 20))
    }

    @Test
    fun theSavedThemeIsDrawnElseTheFirstDefault() {
        val themes = AppDatabase.getInstance(context).itemList()
        // Theme 1 is a green default and theme 2 a red non-default. With no saved key, green is
        // drawn; once 2 is saved under KEY_CURRENT_THEME, red is drawn.
        themes.add(theme("-16711936;-16711936") { iid = 1; isDefault = true })
        themes.add(theme("-65536;-65536") { iid = 2 })
        assertEquals(Color.GREEN, frame(renderer(false, null)).getPixel(1, 200))
        PreferenceStore.getInstance(context).sharedPreferences.edit()
            .putInt(WallpaperRenderer.KEY_CURRENT_THEME, 2).commit()
        assertEquals(Color.RED, frame(renderer(false, null)).getPixel(1, 200))
    }
}
