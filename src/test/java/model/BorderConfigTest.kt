/*
 * Checks BorderConfig.updateScale on an xhdpi (density 2) device. updateScale turns the stored
 * settings into pixel values, parsed enums and a colour array for a given scale. It recomputes
 * only when the scale differs from the previous call. copy carries the stored settings over
 * without the computed state.
 */
package model

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class BorderConfigTest {

    @Test
    fun updateScaleComputesPixelValuesFromTheSettings() {
        val config = BorderConfig().apply {
            borderSize = 100
            borderColors = "-65536;-256"
        }
        config.updateScale(1f)
        // density 2: 2 * 30 * 3 / 4 = 45, raised to the even 46; gap (1 + 0.5) * 46
        assertEquals(46f, config.dashLength, 0.001f)
        assertEquals(69f, config.dashGap, 0.001f)
        assertEquals(80f, config.radiusTopPx, 0.001f)
        assertEquals(25f, config.borderSpeedPx, 0.001f)
        assertEquals(50f, config.holePositionLeftPx, 0.001f) // divided by scaleX only
        // The parsed colours repeat the first one at the end, so two stored colours give three
        // entries.
        assertArrayEquals(intArrayOf(-65536, -256, -65536), config.colors)

        val even = BorderConfig().apply { borderSize = 200 }
        even.updateScale(3f)
        // 4 * 10 * 3 * 3 / 4 = 90 is already even and stays
        assertEquals(90f, even.dashLength, 0.001f)
        // With no colours stored, the array is a single 0.
        assertArrayEquals(intArrayOf(0), even.colors)
    }

    @Test
    fun updateScaleParsesTheStoredNamesWithFallbacks() {
        val config = BorderConfig().apply {
            borderStyle = "vector"
            runType = "linear"
            // An unknown screen name falls back to ScreenType.DEF.
            borderScreenType = "no such screen"
        }
        config.updateScale(1f)
        assertEquals(Mode.VECTOR, config.mode)
        assertEquals(RunMode.LINEAR, config.runMode)
        assertEquals(ScreenType.DEF, config.screenType)
    }

    @Test
    fun updateScaleIsCachedPerScale() {
        val config = BorderConfig()
        config.updateScale(1f)
        config.borderRadiusTop = 100
        // This is the same scale as the previous call, so the cached result is kept and the new
        // top radius is not applied yet.
        config.updateScale(1f)
        assertEquals(80f, config.radiusTopPx, 0.001f)
        config.updateScale(2f)
        assertEquals(80f, config.radiusTopPx, 0.001f) // 100 * 2 / 100 * 20 * (2 / 2) * 2
        config.updateScale(1f)
        // Going back to scale 1 recomputes, now with a top radius of 100.
        assertEquals(160f, config.radiusTopPx, 0.001f)
    }

    @Test
    fun copyKeepsTheSettingsAndStartsUncomputed() {
        val config = BorderConfig().apply {
            iid = 7
            name = "Neon"
            borderColors = "1;2"
            infinityVRadiusBottom = 12
        }
        config.updateScale(1f)
        val copy = config.copy()
        assertEquals(7, copy.iid)
        assertEquals("Neon", copy.name)
        assertEquals("1;2", copy.borderColors)
        assertEquals(12, copy.infinityVRadiusBottom)
        // The copy starts with computed false even though its source was already computed.
        assertFalse(copy.computed)
    }
}
