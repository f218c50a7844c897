/*
 * Runs an animation frame loop on the main thread. loadNextFrame advances the frame decoder and
 * builds a Glide bitmap request whose target is a new FrameTarget. When that target completes, it
 * posts a message timed for the frame's due time. FrameMessageHandler turns that message into
 * onFrameReady, which swaps in the new frame, notifies listeners, queues the old target for
 * clearing and starts the next load, so the loop keeps itself going while isRunning holds.
 * isLoading blocks a second request while one is in flight, and pendingTarget parks a frame that
 * arrived while stopped.
 */
package app.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import c3.p_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import u2.k_2;

import w2.l_2;

/**
 * Steps through the frames of an animation and notifies listeners when a new frame is ready.
 */
public final class FrameLoader {

    public final RequestManager requestManager;
    public final t2.a_2 frameDecoder;

    /**
     * Holds FrameListener objects in a raw list; onFrameReady walks it from the end.
     */
    public final ArrayList listeners = new ArrayList<>();

    public final Handler handler;
    public final x2.d_2 bitmapPool;

    /**
     * isRunning gates both starting loads and showing arrived frames. isCleared makes any arriving
     * frame go straight to clearing instead of being shown.
     */
    public boolean isRunning;
    public boolean isLoading;
    public boolean isCleared;

    public RequestBuilder<Bitmap> requestBuilder;
    public k_2<Bitmap> frameTransformation;
    /**
     * Holds the first frame passed to setFrameTransformation until the first loaded frame is
     * shown; it is then handed to bitmapPool.d and dropped.
     */
    public Bitmap pendingBitmap;
    /**
     * currentFrame is the frame listeners should show. pendingTarget is a loaded frame parked
     * while stopped. nextTarget is the request currently being loaded.
     */
    public FrameTarget currentFrame;
    public FrameTarget pendingTarget;
    public FrameTarget nextTarget;

    /**
     * These three are filled from the first frame in setFrameTransformation, not from the
     * constructor's width and height arguments.
     */
    public int byteSize;
    public int width;
    public int height;

    public FrameLoader(Glide glide, t2.e_2 frameDecoder, int width, int height,
                p_2 frameTransformation, Bitmap firstFrame) {

        x2.d_2 bitmapPool = glide.q;
        Context context1 = glide.s.getBaseContext();
        RequestManager requestManager = Glide.c(context1).b(context1);
        Context context = glide.s.getBaseContext();
        RequestManager manager = Glide.c(context).b(context);
        manager.getClass();
        Class<Bitmap> cls = Bitmap.class;
        RequestBuilder bitmapRequest = new RequestBuilder<>(manager.q, manager, cls, manager.r).s(RequestManager.A);

        RequestBuilder baseRequest = bitmapRequest;

        l_2 diskCacheStrategy = l_2.a;
        // Later calls chain onto this builder: setFrameTransformation extends it, and
        // loadNextFrame extends it per frame. Options set here therefore apply to every frame
        // request.
        RequestBuilder requestBuilder =
                baseRequest.s(
                        new m3.g_2().f(diskCacheStrategy).q().n().i(width, height));


        // Bound to the main looper, so frame-ready and clear messages are handled on the main
        // thread wherever the request completes.
        Handler handler =
                new Handler(
                        Looper.getMainLooper(),
                        new FrameMessageHandler());


        this.bitmapPool = bitmapPool;
        this.requestManager=requestManager;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameDecoder = frameDecoder;

        // Must come after requestBuilder is assigned, because setFrameTransformation extends
        // this.requestBuilder and would fail on null.
        setFrameTransformation(frameTransformation, firstFrame);
    }


    public interface FrameListener {
        void onFrameChanged();
    }



    /**
     * Returns without doing anything when stopped or when a load is already in flight. Otherwise
     * it either delivers a parked frame or starts exactly one new request.
     */
    public final void loadNextFrame() {
        if (!isRunning || isLoading) {
            return;
        }

        // A frame parked while stopped is shown before any new decode starts, so resuming does not
        // skip it.
        if (pendingTarget != null) {
            FrameTarget temp = pendingTarget;
            pendingTarget = null;
            onFrameReady(temp);
            return;
        }

        isLoading = true;
        // The delay of the current frame decides when the next one is shown.
        int delay = frameDecoder.d();
        // Due time uses the uptime clock because Handler.sendMessageAtTime measures against it.
        // For example, an uptime of 10000 plus a value of 100 from d() schedules the frame for
        // 10100.
        long targetTime = SystemClock.uptimeMillis() + delay;
        // Advance to the next frame.

        frameDecoder.b();

        // The target carries its due time so the completion callback can schedule display without
        // the loader's help.
        nextTarget = new FrameTarget(handler, frameDecoder.f(), targetTime);


        RequestBuilder<Bitmap> builder = requestBuilder.s(new m3.g_2().m(new p3.b_2(Math.random()))).x(frameDecoder);


        // Completion arrives in FrameTarget.a_6, or in FrameTarget.l when the resource is dropped.
        builder.v(nextTarget, null, builder, q3.e_2.a);
    }

    public final void onFrameReady(FrameTarget next) {
        isLoading = false;
        // When cleared, the arrived target is released through the handler rather than shown, and
        // no further load starts.
        if (isCleared) {
            handler.obtainMessage(MSG_CLEAR, next).sendToTarget();
            return;
        }
        // When stopped, the target is parked and the loop pauses; the next loadNextFrame call
        // picks it up.
        if (!isRunning) {
            pendingTarget = next;
            return;
        }

        // A null resource (see FrameTarget.l) skips display, but the loop still moves on to the
        // next frame below.
        if (next.resource != null) {
            if (pendingBitmap != null) {
                bitmapPool.d(pendingBitmap);
                pendingBitmap = null;
            }
            FrameTarget previous = currentFrame;
            currentFrame = next;
            // Iterating backwards lets a listener remove itself during onFrameChanged without
            // another listener being skipped.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                FrameListener listener = (FrameListener) listeners.get(i);
                listener.onFrameChanged();
            }
            // The old target is cleared only after listeners have switched to currentFrame, and
            // through a message so the clear runs on a later main-loop turn.
            if (previous != null) {
                handler.obtainMessage(MSG_CLEAR, previous).sendToTarget();
            }
        }
        // Keeps the loop going; returns immediately if playback stopped meanwhile.
        loadNextFrame();
    }


    /**
     * What code for releasing a target; code 1, sent by FrameTarget, means a frame is ready.
     */
    private static final int MSG_CLEAR = 2;

    /**
     * firstFrame must be non-null, since its size is read here. Each call layers another options
     * set carrying the transformation onto the existing requestBuilder.
     */
    public final void setFrameTransformation(k_2<Bitmap> frameTransformation, Bitmap firstFrame) {
        a2.a_2.g(frameTransformation);
        this.frameTransformation = frameTransformation;
        a2.a_2.g(firstFrame);
        this.pendingBitmap = firstFrame;
        this.requestBuilder = requestBuilder.s(new m3.g_2().p(frameTransformation, true));
        this.byteSize = q3.j_2.c(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    public final class FrameMessageHandler implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message msg) {
            // Code 1 is consumed (returns true). Code 2 releases the target through
            // requestManager.c but still returns false. Any other code is ignored.
            if (msg.what == 1) {
                FrameTarget target = (FrameTarget) msg.obj;
                onFrameReady(target);
                return true;
            } else if (msg.what == MSG_CLEAR) {
                FrameTarget target = (FrameTarget) msg.obj;
                requestManager.c(target);
            }
            return false;
        }
    }

    /**
     * Request target for one frame: it stores the loaded bitmap and the uptime at which it should
     * be shown, along with the frame index read at creation.
     */
    public static final class FrameTarget extends n3.c_2<Bitmap> {
        public final Handler handler;
        public final int frameIndex;

        public Bitmap resource;

        public final long targetTime;

        public FrameTarget(Handler handler, int frameIndex, long targetTime) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.targetTime = targetTime;
        }

        /**
         * The message is posted for targetTime rather than immediately, which paces playback. If
         * targetTime has already passed, the handler delivers it as soon as the main thread is
         * free.
         */
        @Override
        public final void a_6(Object resource) {
            this.resource = (Bitmap) resource;
            Message msg = handler.obtainMessage(1, this);
            handler.sendMessageAtTime(msg, targetTime);
        }

        @Override
        public final void l(Drawable placeholder) {
            // Dropping the reference makes onFrameReady skip display of this target.
            this.resource = null;
        }
    }

}
