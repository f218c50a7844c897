/*
 * A blank view whose measured height matches the system navigation bar and whose width is whatever
 * size the parent offers. The constructor takes the height from the platform's
 * navigation_bar_height dimension the first time, then stores it in the static SystemBarSizeCache
 * field. Later instances read that field instead of querying resources again.
 */
package com.lordevel.lightingcolors.rgb.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class NavigationBarViewSea extends View {
    public final int navigationBarHeight;

    public NavigationBarViewSea(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        int height = 0;
        try {
            int cached = SystemBarSizeCache.navigationBarHeight;
            // A negative cached value means no lookup has been stored yet. Zero is a valid stored
            // result.
            if (cached >= 0) {
                height = cached;
            } else {
                Resources resources = context.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                // getIdentifier returns 0 when the resource name is unknown, which gives a height
                // of 0.
                int dimensionPixelSize = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
                SystemBarSizeCache.navigationBarHeight = dimensionPixelSize;
                height = dimensionPixelSize;
            }
        } catch (Exception ignored) {
        }
        // Any exception leaves the height at 0 and the cache untouched, so a later instance tries
        // the lookup again.
        this.navigationBarHeight = height;
    }

    public NavigationBarViewSea(Context context) {
        this(context, null, 0);
    }

    public NavigationBarViewSea(@NotNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored. With an UNSPECIFIED width spec the width may come out as 0.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), navigationBarHeight);
    }
}
