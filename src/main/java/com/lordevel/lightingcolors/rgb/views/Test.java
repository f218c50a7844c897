/*
 * Draws a white rectangle outline that traces itself from nothing to its full length, restarting
 * every 3000 ms. The constructor builds the path and paint, wraps them in DashPathState, which
 * measures the length once, and starts an ObjectAnimator. The animator feeds progress from 0 to 1
 * into setDrag, which sets a dash effect and invalidates so onDraw strokes only that part.
 */
package com.lordevel.lightingcolors.rgb.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

public class Test extends View {

    public DashPathState dashState;

    public int duration;

    public ObjectAnimator animator;

    public Test(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.WHITE);

        duration = 3000;

        // Set up the dash path state
        Path path = new Path();
        // The rectangle uses fixed pixel coordinates, not the view's size. Its sides are 1070 and
        // 2430, so the perimeter is 7000.
        path.addRect(new RectF(10, 10, 1080, 2440), Path.Direction.CW);
        dashState = new DashPathState(path, paint);

        // Animation logic
        if (animator != null) {
            animator.cancel();
        }
        // The property name "drag" makes the animator call setDrag through reflection.
        animator = ObjectAnimator.ofFloat(this, "drag", 0f, 1f).setDuration(duration);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled animator no longer reports itself started, so reattaching restarts the trace
        // from zero.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    // The infinite animator holds this view, so it runs only while the view is attached.
    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(dashState.path, dashState.paint);
    }

    @Keep
    public void setDrag(float progress) {
        drag = progress;

        // Show the part of the path up to the given fraction of its full length
        float distance = progress * dashState.pathLength;
        // One dash of the given length and then an endless gap. For example, progress 0.5 on 7000
        // gives 3500, which is half the outline.
        dashState.paint.setPathEffect(new DashPathEffect(new float[]{distance, Float.MAX_VALUE}, 0));

        invalidate();
    }
    public float drag;

    public static class DashPathState {

        public static final Region EMPTY_REGION = new Region();
        public static final Region MAX_REGION =
                new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        public final Path path;
        public final float pathLength;
        public final Paint paint;

        public DashPathState(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;

            // addRect already closes the contour, so the measured length is the full perimeter
            // without forcing closure.
            PathMeasure pathMeasure = new PathMeasure(path, false);
            pathLength = pathMeasure.getLength();

            EMPTY_REGION.setPath(path, MAX_REGION);
            EMPTY_REGION.getBounds();
        }
    }
}
