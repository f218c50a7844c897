/*
 * View preview that draws renderer frames in onDraw and keeps animating only while running is
 * true, by invalidating after each frame. setRun(true) restarts the loop through invalidate;
 * setRun(false) lets it stop after the next draw. setThemeEntity makes the renderer show a given
 * BorderConfig in place of the saved theme. onLayout asks the renderer to update and redraws.
 */
package com.lordevel.lightingcolors.rgb.views;

import model.BorderConfig;
import app.ui.lighting.edge.render.WallpaperRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RoundWallpaperPreviewView extends View {

    public final WallpaperRenderer renderer;

    public boolean running;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            synchronized (this) {
                synchronized (renderer) {
                    renderer.draw(canvas);
                    // When running is false no new frame is queued, so the view keeps its last
                    // drawn frame.
                    if (running) {
                        invalidate();
                    }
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

    public RoundWallpaperPreviewView(Context context) {
        this(context, null,0);
    }

    public RoundWallpaperPreviewView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public RoundWallpaperPreviewView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }

        renderer = new WallpaperRenderer(context, true);
        renderer.callback = new WallpaperRenderer.RendererCallback() {
            @Override
            public void onRequestDraw() {
                RoundWallpaperPreviewView.this.invalidate();
            }
        };
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        renderer.update();
        invalidate();
    }

    /**
     * Turning running on invalidates to draw the frame that restarts the loop; turning it off
     * needs nothing more.
     */
    public final void setRun(boolean run) {
        running = run;
        if (run) {
            invalidate();
        }
    }

    public final void setThemeEntity(BorderConfig themeEntity) {
        if (themeEntity == null) {
            Intrinsics.throwJavaNpe("themeEntity");
            throw null;
        }
        // Clearing useSavedTheme makes the renderer use the entity just given. The view is not
        // invalidated here, so the change shows on the next frame.
        renderer.themeEntity = themeEntity;
        renderer.useSavedTheme = false;
    }
}
