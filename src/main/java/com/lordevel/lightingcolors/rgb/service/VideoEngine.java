/*
 * Drives a wallpaper engine that plays one video file on its surface. onCreate registers a
 * receiver for the change action and runs it once at start; the receiver stores the path in
 * videoPath and launches a setup job. play builds a player only when a path and a live surface
 * both exist. Visibility changes only pause or resume a player that already exists.
 */
package com.lordevel.lightingcolors.rgb.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Plays the video at videoPath, muted and looped, on the wallpaper's surface while visible. A
 * broadcast of ACTION_VIDEO_CHANGED makes it read the stored path again and restart.
 */
public final class VideoEngine extends WallpaperService.Engine {
    public static final String ACTION_VIDEO_CHANGED = "com.lordevel.lightingcolors.rgb.ACTION_LIVE_WALLPAPER_CHANGED";

    public final LiveWallpaperService service;
    public String videoPath;
    public MediaPlayer player;
    private BroadcastReceiver receiver;
    private boolean surfaceReady;

    public VideoEngine(LiveWallpaperService service) {
        service.super();
        this.service = service;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        receiver = new VideoChangedReceiver(this, service);
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; the download screen sends this
        // action with its own package set.
        service.registerReceiver(receiver, new IntentFilter(ACTION_VIDEO_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        // The stored path is read the same way a broadcast reads it.
        receiver.onReceive(service, new Intent(ACTION_VIDEO_CHANGED));
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // Set before play, because play returns early while this flag is false.
        surfaceReady = true;
        play();
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so a later play call does nothing instead of binding a player to a surface
        // that is gone.
        surfaceReady = false;
        release();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Before the first play, or after a release, there is no player and visibility changes are
        // ignored.
        if (player == null) {
            return;
        }
        if (visible) {
            player.start();
        } else {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        service.unregisterReceiver(receiver);
        release();
        super.onDestroy();
    }

    // Starts videoPath from the beginning; without a path or a surface nothing plays.
    public void play() {
        // Any current player is released first, so each call starts the video from the beginning
        // and the field holds at most one player.
        release();
        if (videoPath == null || !surfaceReady) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // Stored before setup so the catch's release frees a player that failed halfway
            // through configuration.
            player = mediaPlayer;
            mediaPlayer.setSurface(getSurfaceHolder().getSurface());
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0f, 0f);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            // Returns at once; playback begins in the prepared listener above when preparation
            // finishes.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
