/*
 * Holds one MediaPlayer for the view's lifetime, resetting it rather than replacing it for each
 * new source. Each setDataSource variant resets, sets the source and calls prepare. prepare wires
 * the size, completion and prepared listener objects, starts asynchronous preparation and mutes
 * the audio. The flags and playbackState are public fields shared with those listener objects. The
 * surface callbacks create and release the Surface the player draws into.
 */
package com.lordevel.lightingcolors.rgb.views.videoview;

import video.CompletionListener;
import video.PreparedListener;
import video.ScaleType;
import video.TextureVideoListener;
import video.VideoSizeChangedListener;
import video.VideoState;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays a muted video into a TextureView. Playback needs three things: a data source is set, the
 * player is prepared and the surface is available. play records the request, and the surface
 * callback retries it.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * The full class name tags every log line from this view.
     */
    private static final String TAG = TextureVideoView.class.getName();

    /**
     * Only stored here; each constructor sets CENTER_CROP as the default.
     */
    public ScaleType scaleType;

    public MediaPlayer mediaPlayer;

    public float videoWidth, videoHeight;
    public boolean surfaceReady;
    public boolean isPrepared;
    /**
     * Set by play even when it has to wait, and cleared by reset, so a new source needs a new play
     * call.
     */
    public boolean playRequested;
    /**
     * reset leaves this flag as it is; only a successful setDataSource call sets it to true.
     */
    public boolean dataSourceSet;
    public VideoState playbackState;
    /**
     * Kept so that the same Surface can be released when the texture is destroyed.
     */
    public Surface videoSurface;


    public TextureVideoView(Context context) {
        super(context);
        // On the first call mediaPlayer is null, so reset creates the player here.
        reset();
        setScaleType(ScaleType.CENTER_CROP);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        reset();
        setScaleType(ScaleType.CENTER_CROP);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reset();
        setScaleType(ScaleType.CENTER_CROP);
        setSurfaceTextureListener(this);
    }

    public final void reset() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // MediaPlayer.reset returns the player to its idle state, so a new data source can be
            // set on it.
            mediaPlayer.reset();
        }
        isPrepared = false;
        playRequested = false;
        playbackState = VideoState.UNINITIALIZED;
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public void setListener(TextureVideoListener listener) {
    }

    public final void play() {
        if (!dataSourceSet) {
            logDebug("play() was called but data source was not set.");
            return;
        }
        // The request is recorded before the prepared and surface checks, so a later surface
        // callback can finish it.
        playRequested = true;
        if (!isPrepared) {
            logDebug("play() was called but video is not prepared yet, waiting.");
            return;
        }
        if (!surfaceReady) {
            logDebug("play() was called but view is not available yet, waiting.");
            return;
        }
        if (playbackState == VideoState.PLAY) {
            logDebug("play() was called but video is already playing.");
            return;
        }
        // A paused video resumes from where it stopped, while END and STOP seek back to 0 before
        // starting.
        if (playbackState == VideoState.PAUSE) {
            logDebug("play() was called but video is paused, resuming.");
            playbackState = VideoState.PLAY;
            mediaPlayer.start();
            return;
        } else if (playbackState == VideoState.END || playbackState == VideoState.STOP) {
            logDebug("play() was called but video already ended, starting over.");
            playbackState = VideoState.PLAY;
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            return;
        }
        // Reached for any other state, such as UNINITIALIZED right after reset.
        playbackState = VideoState.PLAY;
        mediaPlayer.start();
    }

    /**
     * Unlike the setDataSource methods, this neither resets nor prepares. The player must already
     * be idle, and prepare must follow before play can proceed.
     */
    public void setDataSourceSync(String path) {
        try {
            mediaPlayer.setDataSource(path);
            dataSourceSet = true;
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
        }
    }

    /**
     * If setting the source throws an IOException, prepare is skipped and dataSourceSet keeps its
     * earlier value.
     */
    public void setDataSource(String path) {
        reset();
        try {
            mediaPlayer.setDataSource(path);
            dataSourceSet = true;
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
            return;
        }
        prepare();
    }

    public void setDataSource(Context context, Uri uri) {
        reset();
        try {
            mediaPlayer.setDataSource(context, uri);
            dataSourceSet = true;
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
            return;
        }
        prepare();
    }

    public void setDataSource(AssetFileDescriptor assetFile) {
        reset();
        try {
            // The offset and length limit playback to the asset's range inside the shared file
            // descriptor.
            mediaPlayer.setDataSource(assetFile.getFileDescriptor(), assetFile.getStartOffset(), assetFile.getLength());
            dataSourceSet = true;
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
            return;
        }
        prepare();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }


    /**
     * Any failure here, such as an unsupported speed or a wrong player state, is printed and the
     * speed stays as it was.
     */
    public void setVideoSpeed(float speed) {
        try {
            PlaybackParams myPlayBackParams = mediaPlayer.getPlaybackParams();
            myPlayBackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(myPlayBackParams);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public final void prepare() {
        try {
            // The listeners are built around this view so that they can reach its public state
            // fields.
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        } catch (IllegalArgumentException e) {
            Log.d(TAG, e.getMessage());
            return;
        } catch (SecurityException e) {
            Log.d(TAG, e.getMessage());
            return;
        } catch (IllegalStateException e) {
            // Any of these exceptions makes prepare return early, before the player is muted.
            Log.d(TAG, e.toString());
            return;
        }
        try {
            // A volume of 0 on both channels mutes the video.
            mediaPlayer.setVolume(0.0f, 0.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface s = new Surface(surface);
        videoSurface = s;
        mediaPlayer.setSurface(s);
        surfaceReady = true;
        // This finishes a play call that was waiting only for the surface.
        if (dataSourceSet && playRequested && isPrepared) {
            logDebug("View is available and play() was called.");
            play();
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // A play request from now on waits for the next available surface. The Surface made for
        // the texture is released here, and returning true lets the view release the texture.
        surfaceReady = false;
        // The player is detached before the Surface is released, so it stops drawing into it.
        mediaPlayer.setSurface(null);
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
