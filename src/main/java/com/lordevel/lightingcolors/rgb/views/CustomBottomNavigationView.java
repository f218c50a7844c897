/*
 * Paints a bottom navigation bar black everywhere except a rounded notch dipped into the middle of
 * its top edge. The constructors call initNotch to create the path and paint and to clear the
 * background. onSizeChanged rebuilds the outline from the new width and height, and onDraw fills
 * it. Until the first size change the path is empty, so nothing extra is painted.
 */
package com.lordevel.lightingcolors.rgb.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CustomBottomNavigationView extends BottomNavigationView {

    public Path notchPath;
    public Paint notchPaint;
    public int viewWidth, viewHeight;

    public final Point leftEdgePoint = new Point();
    public final Point notchCentre = new Point();
    public final Point leftCurveControl = new Point();
    public final Point leftCurveInnerControl = new Point();
    /**
     * Not final because onSizeChanged points it at the same Point object as notchCentre, so the
     * first curve ends exactly where the second one starts.
     */
    public Point notchPeak = new Point();
    public final Point rightEdgePoint = new Point();
    public final Point rightCurveInnerControl = new Point();
    public final Point rightCurveControl = new Point();

    public CustomBottomNavigationView(Context context) {
        super(context);
        initNotch();
    }

    public final void initNotch() {
        notchPath = new Path();
        notchPaint = new Paint();
        // The outline is closed, so this fills the whole enclosed area rather than tracing only
        // its edge.
        notchPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        notchPaint.setColor(Color.BLACK);

        // Set the background colour to be transparent by default
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw, so the shape covers the view's own drawing, while the bar's
        // child items are drawn afterwards by dispatchDraw and stay on top.
        canvas.drawPath(notchPath, notchPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = getWidth();
        viewHeight = getHeight();

        // These are raw pixel values, not scaled by screen density: the notch is 37 px deep, and
        // its opening spans 2 × (37 + 33) = 140 px along the top edge.
        int notchRadius = 37;
        int notchGap = 33;

        // Initialise all of the points
        leftEdgePoint.set(viewWidth / 2 - (notchRadius + notchGap), 0);
        notchCentre.set(viewWidth / 2, notchRadius);
        notchPeak = notchCentre;
        rightEdgePoint.set(viewWidth / 2 + (notchRadius + notchGap), 0);

        // Initialise all of the curve points
        leftCurveControl.set(leftEdgePoint.x + notchRadius, leftEdgePoint.y);
        // The inner handles sit 30 px either side of the centre at the notch's full depth, which
        // flattens the floor of the bowl. For a width of 1080 the edges are at x 470 and 610, the
        // outer handles at 507 and 573 on y 0, the inner handles at 510 and 570 on y 37, and the
        // peak at (540, 37).
        leftCurveInnerControl.set(notchCentre.x - 30, notchCentre.y);
        rightCurveInnerControl.set(notchPeak.x + 30, notchPeak.y);
        rightCurveControl.set(rightEdgePoint.x - notchRadius, rightEdgePoint.y);

        // Start drawing the path
        notchPath.reset();
        // From the top-left corner the outline runs along the top edge, down into the notch and
        // back up, on to the top-right corner, down the right side and along the bottom. close()
        // then joins the last point back to (0, 0).
        notchPath.moveTo(0, 0);
        notchPath.lineTo(leftEdgePoint.x, leftEdgePoint.y);
        notchPath.cubicTo(leftCurveControl.x, leftCurveControl.y,
                leftCurveInnerControl.x, leftCurveInnerControl.y,
                notchPeak.x, notchPeak.y);
        notchPath.cubicTo(rightCurveInnerControl.x, rightCurveInnerControl.y,
                rightCurveControl.x, rightCurveControl.y,
                rightEdgePoint.x, rightEdgePoint.y);
        notchPath.lineTo(viewWidth, 0);
        notchPath.lineTo(viewWidth, viewHeight);
        notchPath.lineTo(0, viewHeight);
        notchPath.close();
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNotch();
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNotch();
    }
}
