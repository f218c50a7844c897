/*
 * Turns a frame decoder object into a bitmap resource. a() returns true for any source that casts
 * to t2.a_2. b() takes the bitmap from the decoder's a() and wraps it, together with bitmapPool,
 * through d3.e_2.e; the width and height arguments play no part.
 */
package app.frame;

import android.graphics.Bitmap;

import w2.v_2;

/**
 * Decodes a frame of a frame decoder into a Bitmap resource.
 */
public final class FrameResourceDecoder implements u2.i_2 {
    public final x2.d_2 bitmapPool;

    public FrameResourceDecoder(x2.d_2 bitmapPool) {
        super();
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean a(Object source, u2.g_2 options) {
        t2.a_2 gifDecoder = (t2.a_2) source;
        return true;
    }

    @Override
    public final v_2 b(Object source, int width, int height, u2.g_2 options) {
        t2.a_2 gifDecoder = (t2.a_2) source;
        Bitmap firstFrame = gifDecoder.a();
        v_2 ret =
                d3.e_2.e(firstFrame, bitmapPool);
        return ret;
    }


}
