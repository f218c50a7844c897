package com.lordevel.lightingcolors.rgb.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.activity.r_2;

import com.bumptech.glide.d_2;

import e3.VideoEngine;
import e3.VideoEngineSetupJob;

import h7.NullChecks;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import w7.Charsets;

import x7.Dispatchers;

/**
 * Engine-owned receiver: every broadcast rereads the stored video path and launches the engine
 * setup job again.
 */
public final class LiveWallpaperService$VideoEngine$onCreate$1 extends BroadcastReceiver {
    public final VideoEngine $engine;
    public final LiveWallpaperService this$0;

    public LiveWallpaperService$VideoEngine$onCreate$1(VideoEngine liveWallpaper, LiveWallpaperService liveWallpaperService) {
        super();
        $engine = liveWallpaper;
        this$0 = liveWallpaperService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(intent, "intent");
        String path = null;
        // If the file is missing or unreadable, the exception is printed and path stays null. The
        // engine then gets a null videoPath and setup still runs.
        try {
            LiveWallpaperService liveWallpaperService = this.this$0;
            FileInputStream openFileInput = liveWallpaperService.openFileInput("video_live_wallpaper_file_path");
            NullChecks.checkNotNullExpressionValue(openFileInput, "openFileInput(...)");
            Reader inputStreamReader = new InputStreamReader(openFileInput, Charsets.UTF_8);
            // An InputStreamReader is never a BufferedReader, so a new reader with an 8192-char
            // buffer is always built here.
            path = d_2.X(inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192));
        } catch (IOException e) {
            e.printStackTrace();
        }
        VideoEngine engine = this.$engine;
        // The path is stored on the engine before the job launches, so the setup job sees the new
        // value.
        engine.videoPath = path;
        r_2 callback = new r_2(14, engine);
        NullChecks.launch(NullChecks.createScope(Dispatchers.b), null, 0, new VideoEngineSetupJob(engine, callback, null), 3);
    }
}
