/*
 * SurfaceView that draws renderer frames onto its own surface in a loop posted to the view's
 * handler. Unlike the preview version it has no running flag: drawFrame always calls scheduleDraw,
 * so frames continue as long as surfaceReady is true. surfaceCreated sets a translucent format,
 * sets surfaceReady and starts the loop. surfaceDestroyed clears the flag, which makes
 * scheduleDraw remove pending tasks.
 */
package com.lordevel.lightingcolors.rgb.views;

import app.ui.lighting.edge.render.WallpaperRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import kotlin.jvm.internal.Intrinsics;

public final class RoundWallpaperSurfaceView extends SurfaceView implements
        android.view.SurfaceHolder.Callback {

    public final Runnable drawTask;

    public final WallpaperRenderer renderer;

    public boolean surfaceReady;

    /**
     * Runs under the holder lock. The inner catch logs draw errors, and the outer finally posts
     * any locked canvas.
     */
    public static final void drawFrame(RoundWallpaperSurfaceView view) {
        SurfaceHolder holder = view.getHolder();
        if (holder != null) {
            synchronized (holder) {
                Canvas canvas = null;

                try {
                    try {
                        canvas = holder.lockCanvas();
                        if (canvas != null) {
                            view.renderer.draw(canvas);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {

                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }

                }

                // Always called, so only surfaceReady, checked inside scheduleDraw, ends the loop.
                view.scheduleDraw();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder != null) {
            // Translucent, so the surface can show what lies behind it.
            holder.setFormat(PixelFormat.TRANSLUCENT);
        }

        surfaceReady = true;
        scheduleDraw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared before scheduleDraw, so the call cancels the queued task instead of posting one.
        surfaceReady = false;
        scheduleDraw();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderer.width = w;
        renderer.height = h;
    }

    public RoundWallpaperSurfaceView(Context context) {
        this(context, null,0);
    }

    public RoundWallpaperSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public RoundWallpaperSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet,defStyleAttr);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        new Handler();
        drawTask = new Runnable() {
            @Override
            public final void run() {
                drawFrame(RoundWallpaperSurfaceView.this);
            }
        };
        renderer = new WallpaperRenderer(context, true);
        renderer.callback = new WallpaperRenderer.RendererCallback() {
            @Override
            public void onRequestDraw() {
                RoundWallpaperSurfaceView.this.invalidate();
            }
        };
        this.getHolder().addCallback(this);
    }

    /**
     * Posts the next frame while the surface exists; otherwise removes queued draw tasks.
     */
    public final void scheduleDraw() {
        if (surfaceReady) {
            getHandler().post(drawTask);

        } else {
            getHandler().removeCallbacks(drawTask);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        renderer.update();
        invalidate();
    }
}
