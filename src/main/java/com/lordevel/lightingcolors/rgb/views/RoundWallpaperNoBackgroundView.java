/*
 * View that draws WallpaperRenderer frames in onDraw and keeps animating by invalidating itself
 * after each frame. A 20 ms sleep on the drawing thread caps the loop at about 50 frames a second.
 * onSizeChanged passes the size to the renderer, and onLayout asks it to update and redraws. Any
 * throwable, including the InterruptedException from the sleep, is rethrown unchanged.
 */
package com.lordevel.lightingcolors.rgb.views;

import app.ui.lighting.edge.render.WallpaperRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RoundWallpaperNoBackgroundView extends View {

    public final WallpaperRenderer renderer;

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            if (canvas != null) {
                synchronized (this) {
                    synchronized (renderer) {
                        // throttles the redraw loop
                        Thread.sleep(20L);
                        renderer.draw(canvas);
                        // Invalidating inside onDraw queues the next frame, which makes the
                        // drawing continuous.
                        invalidate();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Thread.sleep throws a checked InterruptedException; sneakyThrow passes it on without
            // wrapping or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderer.width = w;
        renderer.height = h;
    }

    public RoundWallpaperNoBackgroundView(Context context) {
        this(context, null,0);
    }

    public RoundWallpaperNoBackgroundView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundWallpaperNoBackgroundView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        renderer = new WallpaperRenderer(context, false);
        // A redraw requested by the renderer just invalidates this view.
        renderer.callback = new WallpaperRenderer.RendererCallback() {
            @Override
            public void onRequestDraw() {
                RoundWallpaperNoBackgroundView.this.invalidate();
            }
        };
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        renderer.update();
        invalidate();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown as is. The
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
