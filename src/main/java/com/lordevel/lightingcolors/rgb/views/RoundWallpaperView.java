/*
 * View that draws renderer frames in onDraw and invalidates after every frame, so it animates for
 * as long as it is drawn, with no flag to stop it. It sets renderer.running to true when built. It
 * passes its size to the renderer and asks it to update on layout.
 */
package com.lordevel.lightingcolors.rgb.views;

import app.ui.lighting.edge.render.WallpaperRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RoundWallpaperView extends View {

    public final WallpaperRenderer renderer;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            synchronized (this) {
                synchronized (renderer) {
                    renderer.draw(canvas);
                    // Queues the next frame every time with no condition; the loop only pauses
                    // when the system stops drawing the view.
                    invalidate();
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderer.width = w;
        renderer.height = h;
    }

    public RoundWallpaperView(Context context) {
        this(context, null,0);
    }

    public RoundWallpaperView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public RoundWallpaperView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        renderer = new WallpaperRenderer(context, true);
        // Set at construction, unlike the preview views, which keep their own running flag.
        renderer.running = true;
        renderer.callback = new WallpaperRenderer.RendererCallback() {
            @Override
            public void onRequestDraw() {
                RoundWallpaperView.this.invalidate();
            }
        };
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Update first, then invalidate, so the next frame uses the laid-out size.
        renderer.update();
        invalidate();
    }

}
