/*
 * SurfaceView preview that draws renderer frames onto its own surface through a task posted to the
 * view's handler. surfaceCreated makes the surface translucent, sets surfaceReady and starts the
 * loop. Each drawFrame locks the canvas, draws, posts it and, while running is true, schedules
 * drawTask again. surfaceDestroyed clears surfaceReady, so scheduleDraw removes pending tasks
 * instead. setRun(false) lets the loop end after the frame in progress.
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

public final class RoundWallpaperPreviewSurfaceView extends  SurfaceView implements
        android.view.SurfaceHolder.Callback {

    public final Runnable drawTask;

    public final WallpaperRenderer renderer;

    public boolean running;

    public boolean surfaceReady;

    /**
     * Runs with the holder locked, so frames from this loop never overlap.
     */
    public static final void drawFrame(RoundWallpaperPreviewSurfaceView view) {
        SurfaceHolder holder = view.getHolder();
        if (holder != null) {

            synchronized (holder) {
                Canvas canvas = null;
                try {
                    canvas = holder.lockCanvas();
                    if (canvas != null) {
                        view.renderer.draw(canvas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posts whatever canvas was locked, so the surface is not left locked.
                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                }

                // Only running decides whether the loop continues; scheduleDraw then checks
                // surfaceReady.
                if (view.running) {
                    view.scheduleDraw();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder != null) {
            // Translucent, so the surface can show what lies behind it.
            holder.setFormat(PixelFormat.TRANSLUCENT);
        }

        // Set before scheduleDraw, so the first call posts the task rather than cancelling it.
        surfaceReady = true;
        scheduleDraw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        scheduleDraw();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The renderer reads these on its next update or draw.
        renderer.width = w;
        renderer.height = h;
    }

    public RoundWallpaperPreviewSurfaceView(Context context) {
        this(context, null,0);
    }

    public RoundWallpaperPreviewSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public RoundWallpaperPreviewSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet,defStyleAttr);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        new Handler();
        drawTask = new Runnable() {
            @Override
            public final void run() {
                drawFrame(RoundWallpaperPreviewSurfaceView.this);
            }
        };
        renderer = new WallpaperRenderer(context, true);
        renderer.callback = new WallpaperRenderer.RendererCallback() {
            @Override
            public void onRequestDraw() {
                RoundWallpaperPreviewSurfaceView.this.invalidate();
            }
        };
        this.getHolder().addCallback(this);
        // Starts true, so the loop runs as soon as the surface is created.
        running = true;
    }

    /**
     * Posts a frame while the surface exists; otherwise drops any queued draw task, which stops
     * the loop.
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

    public final void setRun(boolean run) {
        running = run;
        if (run) {
            invalidate();
        }
    }
}
