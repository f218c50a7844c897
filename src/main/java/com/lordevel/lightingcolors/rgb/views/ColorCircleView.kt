package com.lordevel.lightingcolors.rgb.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

// A circle filled with a border's colours, swept around its centre.
class ColorCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var colors: IntArray = intArrayOf()
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (colors.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        paint.shader = if (colors.size > 1) SweepGradient(cx, cy, colors + colors[0], null) else null
        paint.color = colors[0]
        canvas.drawCircle(cx, cy, minOf(cx, cy), paint)
    }
}
