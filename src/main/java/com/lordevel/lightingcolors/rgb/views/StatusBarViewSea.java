/*
 * An empty view that measures itself as tall as the system status bar and as wide as its parent
 * offers. The constructor resolves the platform status_bar_height dimension once and keeps the
 * pixel value in a shared static SystemBarSizeCache field, so further instances reuse it. If the
 * lookup fails, the view measures 0 tall.
 */
package com.lordevel.lightingcolors.rgb.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class StatusBarViewSea extends View {
    public final int statusBarHeight;

    public StatusBarViewSea(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        int height = 0;
        try {
            int cached = SystemBarSizeCache.statusBarHeight;
            // Stored values of 0 and above are reused. Only a negative value triggers the resource
            // lookup.
            if (cached >= 0) {
                height = cached;
            } else {
                Resources resources = context.getResources();
                int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                // A missing resource identifier yields 0, which is still cached so the lookup is
                // not repeated.
                int dimensionPixelSize = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
                SystemBarSizeCache.statusBarHeight = dimensionPixelSize;
                height = dimensionPixelSize;
            }
        } catch (Exception ignored) {
        }
        // This final field is set once here. An exception during the lookup leaves it at 0 and the
        // cache unchanged.
        this.statusBarHeight = height;
    }

    public StatusBarViewSea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The fixed height is returned regardless of heightMeasureSpec, even when the parent
        // offers less.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight);
    }

    public StatusBarViewSea(@NotNull Context context) {
        this(context, null, 0);
    }
}
