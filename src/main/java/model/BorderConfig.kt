/*
 * Holds one border setup in two layers: stored settings that Gson maps to and from JSON keys
 * through @SerializedName, and derived fields that drawing code reads. updateScale fills the
 * derived layer. It turns the integer settings into pixel floats using system display density and
 * the given scale, and turns the string settings into enum values, with a default for anything
 * unmatched. It caches on scale through computed and lastScale, so changed settings only take
 * effect once computed is reset or the scale differs. copy duplicates stored settings only.
 */
package model

import android.content.res.Resources
import android.graphics.Color
import com.google.gson.annotations.SerializedName

class BorderConfig {

    /**
     * Assigns the listed stored settings one by one into a fresh instance. Derived fields such as
     * colors, the Px values, the enums and computed keep their initial values, so the copy needs
     * updateScale before its pixel sizes mean anything.
     */
    fun copy(): BorderConfig {
        val newConfig = BorderConfig()
        newConfig.id = id
        newConfig.iid = iid
        newConfig.name = name
        newConfig.isDefault = isDefault
        newConfig.isListenerConfig = isListenerConfig
        newConfig.isListenerPhoto = isListenerPhoto
        newConfig.createTime = createTime
        newConfig.timeUse = timeUse

        newConfig.tag = tag
        newConfig.isLight = isLight
        newConfig.lightThickness = lightThickness
        newConfig.borderColors = borderColors
        newConfig.borderStyle = borderStyle

        newConfig.backgroundType = backgroundType
        newConfig.backgroundColor = backgroundColor
        newConfig.backgroundWallpaper = backgroundWallpaper
        newConfig.backgroundPhoto = backgroundPhoto

        newConfig.borderScreenType = borderScreenType

        newConfig.runType = runType
        newConfig.effectType = effectType

        newConfig.degreeRunLinear = degreeRunLinear
        newConfig.isReverseRunSweep = isReverseRunSweep
        newConfig.orientationRunLinearType = orientationRunLinearType

        newConfig.styleId = styleId
        newConfig.pathBorderStyle = pathBorderStyle
        newConfig.pathSize = pathSize
        newConfig.borderSpeed = borderSpeed
        newConfig.borderSize = borderSize
        newConfig.borderRadiusTop = borderRadiusTop
        newConfig.borderRadiusBottom = borderRadiusBottom
        newConfig.notchWidthTop = notchWidthTop
        newConfig.notchWidthBottom = notchWidthBottom
        newConfig.notchHeight = notchHeight
        newConfig.notchRadiusTop = notchRadiusTop
        newConfig.notchRadiusBottom = notchRadiusBottom

        newConfig.holeType = holeType
        newConfig.holePositionTop = holePositionTop
        newConfig.holePositionLeft = holePositionLeft
        newConfig.holeCircleRadius = holeCircleRadius
        newConfig.holeRoundWidth = holeRoundWidth
        newConfig.holeRoundHeight = holeRoundHeight

        newConfig.infinityType = infinityType
        newConfig.infinityWidth = infinityWidth
        newConfig.infinityHeight = infinityHeight
        newConfig.infinityURadiusTop = infinityURadiusTop
        newConfig.infinityVRadiusTop = infinityVRadiusTop
        newConfig.infinityVRadiusBottom = infinityVRadiusBottom
        newConfig.nameText = nameText
        return newConfig
    }

    // Recomputes the pixel values and parsed types for the given scale; skipped when already done for the same scale.
    fun updateScale(scaleX: Float) {
        // A new instance has computed false, so its first call always runs. Later calls with the
        // same scale return at once, even if settings changed in the meantime.
        if (computed && lastScale == scaleX) return
        lastScale = scaleX
        computed = true
        val systemScale = Resources.getSystem().displayMetrics.density
        // scale is density divided by scaleX; for density 3 and scaleX 1.5 it is 2. Formulas that
        // also multiply by scaleX get density back.
        val scale = systemScale / scaleX

        // scale times scaleX equals density, so this depends only on borderSize and density:
        // borderSize 50 at density 2 gives 1 × 30 × 3 / 4 = 22.5.
        dashLength = (((this.borderSize * 2f) / 100f) * (15 * scale) * scaleX * 3/4f)
        // Any value not evenly divisible by 2 is raised by 1: 22.5 becomes 23.5, while 24 stays as
        // it is.
        if (dashLength % 2 != 0f) {
            dashLength += 1
        }
        // lightThickness acts as a percentage added to 1/scaleX: with scaleX 1, thickness 50 and
        // dashLength 23.5, the gap is 1.5 × 23.5 = 35.25.
        dashGap = (((1 / scaleX) + lightThickness / 100f) * dashLength)
        val parsedColors = ColorParser.parseColors(borderColors)
        // Appends the first color at the end so the list closes on the color it starts with: [red,
        // blue] becomes [red, blue, red]. An empty parse result gives a one-element array holding
        // 0.
        colors = parsedColors.copyOf(parsedColors.size + 1).also { it[parsedColors.size] = it[0] }
        // Reduces to borderSpeed × 0.5 with no density factor; the default 50 gives 25.
        borderSpeedPx = this.borderSpeed * 10f / 100f * 5f

        // Each size below follows the pattern setting × 2 / 100 × base × scale × 2, so the default
        // 50 means a factor of 1: radius 50 with scale 2 gives 20 × 2 × 2 = 80. The Int multiply
        // happens before the float division.
        radiusTopPx = (((this.borderRadiusTop * 2) / 100f) * (20f * scale) * 2f)
        radiusBottomPx = (((this.borderRadiusBottom * 2) / 100f) * (20f * scale) * 2f)
        notchWidthTopPx = (((this.notchWidthTop * 2) / 100f) * (100f * scale) * 2f)
        notchWidthBottomPx = (((this.notchWidthBottom * 2) / 100f) * (100f * scale) * 2f)
        notchHeightPx = (((this.notchHeight * 2) / 100f) * (15f * scale) * 2f)
        notchRadiusTopPx = (((this.notchRadiusTop * 2) / 100f) * (10f * scale) * 2f)
        notchRadiusBottomPx = (((this.notchRadiusBottom * 2) / 100f) * (10f * scale) * 2f)
        // Hole positions are only divided by scaleX, with no density factor: 50 at scaleX 2 gives
        // 25.
        holePositionLeftPx = this.holePositionLeft / scaleX
        holePositionTopPx = this.holePositionTop / scaleX
        holeCircleRadiusPx = (((this.holeCircleRadius * 2) / 100f) * (15f * scale) * 2f)
        // Has no trailing × 2 but uses base 45 × 2, so it grows the same way as the others: 50 at
        // scale 1 gives 90.
        holeRoundWidthPx = (((this.holeRoundWidth * 2) / 100f) * (45f * 2f * scale))
        holeRoundHeightPx = (((this.holeRoundHeight * 2) / 100f) * (15f * scale) * 2f)
        infinityWidthPx = (((this.infinityWidth * 2) / 100f) * (20f * scale) * 2f)
        infinityHeightPx = (((this.infinityHeight * 2) / 100f) * (20f * scale) * 2f)
        infinityURadiusTopPx = (((this.infinityURadiusTop * 2) / 100f) * (10f * scale) * 2f)
        infinityVRadiusTopPx = (((this.infinityVRadiusTop * 2) / 100f) * (10f * scale) * 2f)
        infinityVRadiusBottomPx = (((this.infinityVRadiusBottom * 2) / 100f) * (10f * scale) * 2f)

        // Each string is upper-cased and compared with the enum constants' toString(). No match,
        // including an empty string, falls to the default after the elvis. An exception during the
        // lookup is printed and also leads to the default.
        mode = tryFind { Mode.values().find { it.toString() == borderStyle.uppercase() } } ?: Mode.DEF
        runMode = tryFind { RunMode.values().find { it.toString() == runType.uppercase() } } ?: RunMode.SWEEP
        effectMode = tryFind { EffectType.values().find { it.toString() == effectType.uppercase() } } ?: EffectType.NONE
        orientation = tryFind { Orientation.values().find { it.toString() == orientationRunLinearType.uppercase() } } ?: Orientation.TL
        screenType = tryFind { ScreenType.values().find { it.toString() == borderScreenType.uppercase() } } ?: ScreenType.DEF
        colorType = tryFind { BackgroundType.values().find { it.toString() == backgroundType.uppercase() } } ?: BackgroundType.COLOR
        holeShape = tryFind { HoleShape.values().find { it.toString() == holeType.uppercase() } } ?: HoleShape.CIRCLE
        infinityShape = tryFind { InfinityShape.values().find { it.toString() == infinityType.uppercase() } } ?: InfinityShape.U
    }

    // Runs the lookup, printing any exception and falling back to null.
    private inline fun <T> tryFind(block: () -> T?): T? =
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    @SerializedName("id") var id: Int = 0
    @SerializedName("iid") var iid: Int = 0
    @SerializedName("name") var name: String = ""
    @SerializedName("is_default") var isDefault: Boolean = false
    @SerializedName("is_premium") var isPremium: Boolean = false
    @SerializedName("is_listener_config") var isListenerConfig: Boolean = false
    @SerializedName("is_listener_photo") var isListenerPhoto: Boolean = false
    @SerializedName("create_time") var createTime: Long = 0
    @SerializedName("time_use") var timeUse: Int = 0

    @SerializedName("tag") var tag: String = ""
    @SerializedName("is_light") var isLight: Boolean = false
    /**
     * Read by updateScale as a percentage in the dash gap.
     */
    @SerializedName("light_thickness") var lightThickness: Int = 50
    /**
     * Handed to ColorParser.parseColors in updateScale; the colors initializer shows the same call
     * on semicolon-separated signed color ints.
     */
    @SerializedName("border_colors") var borderColors: String = ""
    @SerializedName("border_style") var borderStyle: String = ""

    /**
     * String settings hold enum names taken from toString(); updateScale upper-cases them and
     * matches them against the enum constants.
     */
    @SerializedName("background_type") var backgroundType: String = BackgroundType.COLOR.toString()
    @SerializedName("background_color") var backgroundColor: Int = Color.BLACK
    @SerializedName("background_wallpaper") var backgroundWallpaper: String = ""
    @SerializedName("background_photo") var backgroundPhoto: String = ""

    @SerializedName("border_screen_type") var borderScreenType: String = ScreenType.DEF.toString()

    @SerializedName("run_type") var runType: String = RunMode.SWEEP.toString()
    @SerializedName("effect_type") var effectType: String = EffectType.NONE.toString()

    @SerializedName("degree_run_linear") var degreeRunLinear: Float = 0f
    @SerializedName("is_reverse_run_sweep") var isReverseRunSweep: Boolean = false
    @SerializedName("orientation_run_linear_type") var orientationRunLinearType: String = Orientation.TL.toString()

    @SerializedName("style_id") var styleId: Int = -1
    @SerializedName("path_border_style") var pathBorderStyle: String = ""
    @SerializedName("path_size") var pathSize: Int = 24
    /**
     * updateScale scales these integer settings with 50 as the factor-1 midpoint; pathSize and
     * styleId are not read by it.
     */
    @SerializedName("border_speed") var borderSpeed: Int = 50
    @SerializedName("border_size") var borderSize: Int = 50
    @SerializedName("border_radius_top") var borderRadiusTop: Int = 50
    @SerializedName("border_radius_bottom") var borderRadiusBottom: Int = 50
    @SerializedName("notch_width_top") var notchWidthTop: Int = 50
    @SerializedName("notch_width_bottom") var notchWidthBottom: Int = 50
    @SerializedName("notch_height") var notchHeight: Int = 50
    @SerializedName("notch_radius_top") var notchRadiusTop: Int = 50
    @SerializedName("notch_radius_bottom") var notchRadiusBottom: Int = 50

    @SerializedName("hole_type") var holeType: String = HoleShape.CIRCLE.toString()
    @SerializedName("hole_position_left") var holePositionLeft: Int = 50
    @SerializedName("hole_position_top") var holePositionTop: Int = 50
    @SerializedName("hole_circle_radius") var holeCircleRadius: Int = 50
    @SerializedName("hole_round_width") var holeRoundWidth: Int = 50
    @SerializedName("hole_round_height") var holeRoundHeight: Int = 50

    @SerializedName("infinity_type") var infinityType: String = InfinityShape.U.toString()
    @SerializedName("infinity_width") var infinityWidth: Int = 50
    @SerializedName("infinity_height") var infinityHeight: Int = 50
    @SerializedName("infinity_u_radius_top") var infinityURadiusTop: Int = 50
    @SerializedName("infinity_v_radius_top") var infinityVRadiusTop: Int = 50
    @SerializedName("infinity_v_radius_bottom") var infinityVRadiusBottom: Int = 50

    @SerializedName("name_text") var nameText: String = "Name"

    var screenType: ScreenType = ScreenType.DEF
    var dashLength: Float = 0F
    var dashGap: Float = 0F
    // parsed colors with the first one repeated at the end
    var colors: IntArray = ColorParser.parseColors("-65536;-256;-16711936;-16711681;-16776961;-65281").let { parsed ->
        parsed.copyOf(parsed.size + 1).also { it[parsed.size] = it[0] }
    }
    var mode: Mode = Mode.DEF
    var runMode: RunMode = RunMode.SWEEP
    /**
     * Starts as RUN, but updateScale falls back to NONE when effectType matches nothing.
     */
    var effectMode: EffectType = EffectType.RUN
    var orientation: Orientation = Orientation.TL
    /**
     * Set by updateScale and never cleared within this class; setting it back to false forces the
     * next updateScale to recompute.
     */
    var computed: Boolean = false
    var lastScale: Float = 0F
    var colorType: BackgroundType = BackgroundType.COLOR

    // core anim props in px
    var borderSpeedPx: Float = 0F
    var radiusTopPx: Float = 0F
    var radiusBottomPx: Float = 0F
    /**
     * These initial pixel values hold only until updateScale first overwrites them.
     */
    var notchWidthTopPx: Float = 57f * 10f
    var notchWidthBottomPx: Float = 54f * 10f
    var notchHeightPx: Float = 5f * 10f
    var notchRadiusTopPx: Float = 2f * 10f
    var notchRadiusBottomPx: Float = 8f * 10f

    var holeShape: HoleShape = HoleShape.CIRCLE
    var holePositionTopPx: Float = 57f * 10f
    var holePositionLeftPx: Float = 54f * 10f
    var holeCircleRadiusPx: Float = 5f * 10f
    var holeRoundWidthPx: Float = 5f * 10f
    var holeRoundHeightPx: Float = 5f * 10f

    var infinityShape: InfinityShape = InfinityShape.U
    var infinityWidthPx: Float = 5f * 10f
    var infinityHeightPx: Float = 5f * 10f
    var infinityURadiusTopPx: Float = 5f * 10f
    var infinityVRadiusTopPx: Float = 5f * 10f
    var infinityVRadiusBottomPx: Float = 5f * 10f
}
