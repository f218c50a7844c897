package com.lordevel.lightingcolors.rgb.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tasks.PendingAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import kotlin.text.Charsets;

/**
 * Engine-owned receiver: every broadcast rereads the stored video path and launches the engine
 * setup job again.
 */
public final class VideoChangedReceiver extends BroadcastReceiver {
    public final VideoEngine engine;
    public final LiveWallpaperService service;

    public VideoChangedReceiver(VideoEngine engine, LiveWallpaperService service) {
        super();
        this.engine = engine;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String path = null;
        // If the file is missing or unreadable, the exception is printed and path stays null. The
        // engine then gets a null videoPath and setup still runs.
        try {
            FileInputStream openFileInput = this.service.openFileInput("video_live_wallpaper_file_path");
            Intrinsics.checkNotNullExpressionValue(openFileInput, "openFileInput(...)");
            Reader inputStreamReader = new InputStreamReader(openFileInput, Charsets.UTF_8);
            // An InputStreamReader is never a BufferedReader, so a new reader with an 8192-char
            // buffer is always built here.
            path = TextStreamsKt.readText(inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is stored on the engine before the job launches, so the setup job sees the new
        // value.
        engine.videoPath = path;
        PendingAction callback = new PendingAction(14, engine);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoEngineSetupJob(engine, callback));
    }
}
