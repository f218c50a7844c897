/*
 * Turns a BorderConfig into a stroked Path and a gradient Shader, then animates them frame by
 * frame. build computes the geometry and shader for one theme and size and records that theme in
 * builtFor. draw rebuilds only when the theme object differs or is not computed. It then advances
 * offset and moves the shader and dash pattern by it. While width or height is zero or below,
 * build leaves the path and shader as they were, and draw only fills or clears the canvas.
 */
package app.ui.lighting.edge.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import model.BorderConfig
import prefs.PreferenceStore
import model.EffectType
import model.HoleShape
import model.InfinityShape
import model.Orientation
import model.RunMode
import model.ScreenType
import model.ThemeFactory

/**
 * Draws a theme as a coloured border around the edges of a width x height area, moving by its
 * speed each frame. With drawBackground the theme's background colour fills the area first,
 * else the area is cleared.
 */
class WallpaperRenderer(
    private val context: Context,
    private val drawBackground: Boolean,
) {
    interface RendererCallback {
        fun onRequestDraw()
    }

    @JvmField var callback: RendererCallback? = null
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var running = false
    @JvmField var themeEntity: BorderConfig? = null
    // Draw the app's current theme (the one the main screen stores) instead of themeEntity.
    @JvmField var useSavedTheme = true

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val shaderMatrix = Matrix()
    private var shader: Shader? = null
    /**
     * The theme object that the current path and shader belong to. draw compares it by identity.
     */
    private var builtFor: BorderConfig? = null
    /**
     * Grows by the theme's speed on every drawn frame. It moves both the shader and the dash
     * phase.
     */
    private var offset = 0f

    // Reloads the saved theme when asked to, then recomputes it for the current size.
    fun update() {
        if (useSavedTheme) themeEntity = savedTheme(context)
        build()
        callback?.onRequestDraw()
    }

    fun draw(canvas: Canvas) {
        if (themeEntity == null) themeEntity = savedTheme(context)
        val theme = themeEntity!!
        // A different theme object forces a rebuild, and so does the same object whose computed
        // flag is false.
        if (builtFor !== theme || !theme.computed) build()
        if (drawBackground) canvas.drawColor(theme.backgroundColor)
        else canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // Returning here also keeps offset from advancing until a size is known.
        if (width <= 0 || height <= 0) return

        offset += theme.borderSpeedPx
        shaderMatrix.reset()
        // Linear mode rotates the gradient by the theme's fixed angle about the centre, then
        // slides it diagonally by offset, and REPEAT tiling keeps the colours flowing. Sweep mode
        // spins the gradient about the centre by offset degrees, in reverse when isReverseRunSweep
        // is set. For example, speed 2 after 10 frames gives offset 20: a 20 px shift in x and y,
        // or a 20-degree turn.
        if (theme.runMode == RunMode.LINEAR) {
            shaderMatrix.setRotate(theme.degreeRunLinear, width / 2f, height / 2f)
            shaderMatrix.postTranslate(offset, offset)
        } else {
            shaderMatrix.setRotate(if (theme.isReverseRunSweep) -offset else offset, width / 2f, height / 2f)
        }
        shader?.setLocalMatrix(shaderMatrix)
        // A new DashPathEffect with phase -offset is made each frame, so the dashes crawl along
        // the path. Effect NONE or a dash length of 0 draws a solid line.
        paint.pathEffect = if (theme.effectMode != EffectType.NONE && theme.dashLength > 0f) {
            DashPathEffect(floatArrayOf(theme.dashLength, theme.dashGap), -offset)
        } else null
        canvas.drawPath(path, paint)
    }

    private fun build() {
        val theme = themeEntity ?: savedTheme(context).also { themeEntity = it }
        builtFor = theme
        // builtFor is set before this check. So draw does not rebuild the same computed theme just
        // because the size changed later; update has to be called once width and height are set.
        if (width <= 0 || height <= 0) return
        val metrics = context.resources.displayMetrics
        // A view narrower than the screen draws everything smaller in proportion.
        val scaleX = metrics.widthPixels.toFloat() / width
        theme.updateScale(scaleX)
        // The stroke is borderSize * 2 / 100 * 5 dp, divided by scaleX. For example, borderSize
        // 10, density 3 and a view as wide as the screen (scaleX 1) give 0.2 * 5 * 3 = 3 px.
        val stroke = theme.borderSize * 2 / 100f * 5f * metrics.density / scaleX
        paint.strokeWidth = stroke
        buildPath(theme, stroke / 2f)
        val colors = if (theme.colors.size > 1) theme.colors else intArrayOf(theme.colors[0], theme.colors[0])
        val w = width.toFloat()
        val h = height.toFloat()
        shader = if (theme.runMode == RunMode.LINEAR) {
            // The gradient runs from the named corner to the opposite one. For example, TR goes
            // from (w, 0) to (0, h).
            val (x0, y0, x1, y1) = when (theme.orientation) {
                Orientation.TL -> listOf(0f, 0f, w, h)
                Orientation.TR -> listOf(w, 0f, 0f, h)
                Orientation.BL -> listOf(0f, h, w, 0f)
                Orientation.BR -> listOf(w, h, 0f, 0f)
            }
            LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.REPEAT)
        } else {
            SweepGradient(w / 2f, h / 2f, colors, null)
        }
        paint.shader = shader
    }

    // The border: a rounded rectangle inset by half the stroke, with the theme's cut-out.
    private fun buildPath(theme: BorderConfig, inset: Float) {
        path.reset()
        val left = inset
        val top = inset
        val right = width - inset
        val bottom = height - inset
        // Each radius is clamped to half the shorter side, so opposite corner arcs cannot cross,
        // and a negative radius becomes 0.
        val rt = theme.radiusTopPx.coerceIn(0f, minOf(right - left, bottom - top) / 2f)
        val rb = theme.radiusBottomPx.coerceIn(0f, minOf(right - left, bottom - top) / 2f)
        val cx = width / 2f
        // The path starts just past the top-left corner and runs clockwise. It takes the top edge
        // with any notch or infinity cut-out, then four 90-degree arcs, one at each corner.
        path.moveTo(left + rt, top)
        when (theme.screenType) {
            ScreenType.NOTCH -> {
                path.lineTo(cx - theme.notchWidthTopPx / 2f, top)
                path.lineTo(cx - theme.notchWidthBottomPx / 2f, top + theme.notchHeightPx)
                path.lineTo(cx + theme.notchWidthBottomPx / 2f, top + theme.notchHeightPx)
                path.lineTo(cx + theme.notchWidthTopPx / 2f, top)
            }
            ScreenType.INFINITY -> {
                val half = theme.infinityWidthPx / 2f
                path.lineTo(cx - half, top)
                if (theme.infinityShape == InfinityShape.V) {
                    path.lineTo(cx, top + theme.infinityHeightPx)
                } else {
                    // The U shape is one cubic curve whose control points sit straight below both
                    // ends at the cut-out's depth. The lineTo after it adds no length, because the
                    // curve already ends at cx + half.
                    path.cubicTo(cx - half, top + theme.infinityHeightPx, cx + half, top + theme.infinityHeightPx, cx + half, top)
                }
                path.lineTo(cx + half, top)
            }
            else -> {}
        }
        path.lineTo(right - rt, top)
        path.arcTo(RectF(right - 2 * rt, top, right, top + 2 * rt), -90f, 90f)
        path.lineTo(right, bottom - rb)
        path.arcTo(RectF(right - 2 * rb, bottom - 2 * rb, right, bottom), 0f, 90f)
        path.lineTo(left + rb, bottom)
        path.arcTo(RectF(left, bottom - 2 * rb, left + 2 * rb, bottom), 90f, 90f)
        path.lineTo(left, top + rt)
        path.arcTo(RectF(left, top, left + 2 * rt, top + 2 * rt), 180f, 90f)
        path.close()
        // The hole is added as a separate closed contour inside the border, not cut into its
        // outline. Round holes use half their height as the corner radius, which gives pill-shaped
        // ends.
        if (theme.screenType == ScreenType.HOLE) {
            val x = theme.holePositionLeftPx
            val y = theme.holePositionTopPx
            if (theme.holeShape == HoleShape.ROUND) {
                val hw = theme.holeRoundWidthPx / 2f
                val hh = theme.holeRoundHeightPx / 2f
                path.addRoundRect(RectF(x - hw, y - hh, x + hw, y + hh), hh, hh, Path.Direction.CW)
            } else {
                path.addCircle(x, y, theme.holeCircleRadiusPx, Path.Direction.CW)
            }
        }
    }

    companion object {
        // Where the main screen keeps the current theme's iid (-1: none).
        const val KEY_CURRENT_THEME = "key_iid_theme_data"

        // The stored current theme, else the first default theme, else a new one.
        @JvmStatic
        fun savedTheme(context: Context): BorderConfig {
            val themes = AppDatabase.getInstance(context).itemList()
            val iid = PreferenceStore.getInstance(context).getInt(KEY_CURRENT_THEME, -1)
            return (if (iid >= 0) themes.get(iid) else null)
                ?: themes.getAll().firstOrNull()
                ?: ThemeFactory.get().createTheme()
        }
    }
}
