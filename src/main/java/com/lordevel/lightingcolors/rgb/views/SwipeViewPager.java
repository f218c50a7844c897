/*
 * A ViewPager whose swipe paging can be turned off, from a layout attribute at inflation or at
 * runtime. When it is off, both touch handlers return false, so the pager neither takes nor
 * scrolls on touches.
 */
package com.lordevel.lightingcolors.rgb.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.lordevel.lightingcolors.rgb.R;

public final class SwipeViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeViewPager);
        try {
            try {
                // Index 0 is the first attribute in the SwipeViewPager styleable. Swiping stays
                // enabled when the attribute is absent.
                this.swipeEnabled = typedArray.getBoolean(0, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading fails.
            typedArray.recycle();
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits, so when swiping is disabled ViewPager never sees the event and cannot
        // page.
        return this.swipeEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.swipeEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * The flag is read on every touch event, so a change applies from the next event.
     */
    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
