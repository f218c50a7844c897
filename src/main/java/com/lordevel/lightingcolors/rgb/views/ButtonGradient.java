/*
 * Button that draws a rounded outline around its content with a stroke 3 dp wide. The constructor
 * sets up a round-capped, anti-aliased stroke paint in solid red. onSizeChanged insets the outline
 * rectangle by half the stroke, and onDraw draws it with pill-shaped ends. setArrayColor swaps the
 * red for a sweep gradient centred on the view's current size.
 */
package com.lordevel.lightingcolors.rgb.views;

import model.ColorParser;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonGradient extends AppCompatButton {

    public final Paint paint;

    public final RectF bounds;

    public final float strokeWidth;

    public SweepGradient sweepGradient;

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            Intrinsics.throwJavaNpe("canvas");
            throw null;
        }
        super.onDraw(canvas);

        // Corner radius is half the height, giving fully round ends; a view 48 px tall gets radius
        // 24.
        canvas.drawRoundRect(bounds, ((float) this.getHeight()) / 2, ((float)this.getHeight()) / 2, paint);
    }

    public final void setArrayColor(String colors) {
        if (colors == null) {
            Intrinsics.throwJavaNpe("colors");
            throw null;
        }

        // The centre comes from the current size and is not recomputed in onSizeChanged, so call
        // this after layout to centre the gradient.
        sweepGradient = new SweepGradient((float)this.getWidth() / 2, (float)
                this.getHeight() / 2,
                ColorParser.parseColors(colors), null);

        paint.setShader(sweepGradient);
        invalidate();
    }

    public ButtonGradient(Context context) {
        this(context, null, 0);
    }

    public ButtonGradient(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ButtonGradient(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        paint = new Paint();
        bounds = new RectF();
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // 3 dp in pixels; at density 2.0 the stroke is 6 px.
        strokeWidth = resources.getDisplayMetrics().density * 3.0F;
        paint.setColor(Color.RED);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centred on the path, so the rect is inset by half its width to keep it
        // inside the view. A 200×60 view with a 6 px stroke gets the rect 3, 3, 197, 57.
        bounds.top = strokeWidth / (float) 2;
        bounds.left = strokeWidth / (float) 2;
        bounds.right = (float) w - strokeWidth / (float) 2;
        bounds.bottom = (float) h - strokeWidth / (float) 2;
        invalidate();
    }

}
