package com.cyriren.iother

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.lordevel.lightingcolors.rgb.R

/**
 * Image view whose content is clipped to rounded corners
 */

open class ICircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatImageView(context, attrs, defStyle) {

    private val clipPath = Path()
    private val bounds = RectF()
    private val cornerRadius: Float

    init {
        var radiusResource: Int = R.dimen._8sdp
        if (attrs != null) {
            val styledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.ICircleView)
            radiusResource = styledAttributes.getResourceId(
                R.styleable.ICircleView_iCornerRadius,
                R.dimen._8sdp
            ) // Default radius
            styledAttributes.recycle()
        }
        // Falls back to R.dimen._8sdp when attrs is null or iCornerRadius is unset.
        cornerRadius = resources.getDimension(radiusResource)
        // Width and height are only known after layout, so the path is built again after each
        // layout; until the first one, the empty path clips everything away.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> // Set bounds and update clip path
            // Indexed set: left 0, top 0, right width, bottom height.
            bounds[0f, 0f, width.toFloat()] = height.toFloat()
            clipPath.reset()
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
            invalidate() // Trigger redraw
        }
    }

    final override fun onDraw(canvas: Canvas) {
        canvas?.save() // Save the current canvas state
        canvas?.clipPath(clipPath) // Set the clip path for rounded corners
        super.onDraw(canvas) // Draw the content (image, text, etc.)
        // Undoes the save above so the clip does not leak to later drawing.
        if (canvas != null && canvas.saveCount > 0) canvas.restore() // Restore the canvas state to remove clip
    }

}
