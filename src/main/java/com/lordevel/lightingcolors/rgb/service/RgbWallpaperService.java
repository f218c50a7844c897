/*
 * Live-wallpaper engine that redraws continuously. Each draw task locks the surface canvas, lets a
 * WallpaperRenderer draw, posts the canvas and schedules itself again on the Handler made in
 * onCreate. The visible flag drives scheduleDraw: true posts the task and false removes pending
 * ones. Surface creation and becoming visible start the loop; destruction and hiding stop it. The
 * renderer's callback also calls scheduleDraw, so renderer.update() can ask for a frame. onCreate
 * must run before scheduleDraw, since the handler and task are created there.
 */
package com.lordevel.lightingcolors.rgb.service;

import app.ui.lighting.edge.render.WallpaperRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RgbWallpaperService extends WallpaperService {

    public final class RgbEngine extends Engine {

        /**
         * Created in onCreate on the looper of the thread running it; every draw task is posted
         * here.
         */
        public Handler handler;

        public Runnable drawTask;

        public final WallpaperRenderer renderer;

        /**
         * Gate for the draw loop; scheduleDraw reads it to choose between posting and cancelling.
         */
        public boolean visible;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            handler = new Handler();
            drawTask = new Runnable() {
                @Override
                public final void run() {
                    // Holds the engine and renderer locks for the whole frame, so no other code
                    // synchronized on either can run mid-draw.
                    synchronized (RgbEngine.this) {
                        synchronized (renderer) {
                            SurfaceHolder surfaceHolder = getSurfaceHolder();

                            if (surfaceHolder != null) {

                                Canvas canvas = null;

                                try {
                                    canvas = surfaceHolder.lockCanvas();
                                    if (canvas != null) {
                                        renderer.draw(canvas);
                                    }

                                    surfaceHolder.unlockCanvasAndPost(canvas);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Reschedules even when there was no surface or the draw threw. The
                            // loop ends only when scheduleDraw sees visible false.
                            scheduleDraw();
                        }
                    }
                }
            };
            renderer.callback = new WallpaperRenderer.RendererCallback() {
                @Override
                public void onRequestDraw() {
                    RgbEngine.this.scheduleDraw();
                }
            };
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            renderer.width = width;
            renderer.height = height;
            // Called after the new size is stored, so update works with the current dimensions.
            renderer.update();
        }

        public RgbEngine() {
            super();
            Context context = RgbWallpaperService.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            renderer = new WallpaperRenderer(context, false);
        }

        /**
         * Either branch throws if onCreate has not yet set handler and drawTask.
         */
        public final void scheduleDraw() {
            if (visible) {
                Handler currentHandler = handler;
                if (currentHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }

                Runnable task = drawTask;
                if (task == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                currentHandler.post(task);
            } else {
                Handler currentHandler = handler;
                if (currentHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }

                Runnable task = drawTask;
                if (task == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                currentHandler.removeCallbacks(task);
            }

        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            visible = true;
            scheduleDraw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Clears visible before scheduleDraw, so the call removes pending draws instead of
            // posting one, and all this happens before the surface is torn down.
            visible = false;
            scheduleDraw();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            this.visible = visible;
            if (visible) {
                // Shown again: the current theme may have changed while hidden. update() asks for
                // the frame.
                renderer.update();
            } else {
                scheduleDraw();
            }
        }
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new RgbEngine();
    }
}
