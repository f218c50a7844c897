/*
 * Shows either a static round wallpaper or a looping animation, chosen by the boolean preference
 * key_is_video_overlay. The view registers itself as a preference listener when it is built. After
 * that, changes to the overlay flag or to key_name_current_live_magic_border re-run
 * refreshOverlay. refreshOverlay reads a file path from an internal file and acts only when that
 * path changes. It then installs a PreviewAnimListener and either stops the running player or
 * hands the file to startAnimation, which plays it from an IO-dispatcher coroutine.
 */
package com.lordevel.lightingcolors.rgb.views.rgb;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lordevel.lightingcolors.rgb.R;
import helpers.ViewHelper;
import com.lordevel.lightingcolors.rgb.views.RoundWallpaperPreviewView;
import com.sunny.libs.animation.AnimView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listener.PreviewAnimListener;

import prefs.PreferenceStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class RoundWallpaperPreviewWithAnimView extends FrameLayout implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceStore preferences;

    public final AnimView animView;

    public final RoundWallpaperPreviewView wallpaperView;
    /**
     * The last path read by refreshOverlay; comparing against it skips reloading when the stored
     * path is unchanged.
     */
    public String currentFilePath;
    /**
     * This class only reads this flag; while it is true, startAnimation returns without doing
     * anything.
     */
    public boolean isLoopStarted;


    public RoundWallpaperPreviewWithAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundWallpaperPreviewWithAnimView(Context context) {
        this(context, null, 0);
    }

    public RoundWallpaperPreviewWithAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the findViewById calls below find both preview
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_wallpaper_preview, this, true);
        PreferenceStore store = PreferenceStore.Companion.getInstance(context);
        this.preferences = store;
        // From here on, this view receives every change made through the shared preference store.
        store.registerListener(this);
        View findViewById = findViewById(R.id.wallpaper_preview);
        this.wallpaperView = (RoundWallpaperPreviewView) findViewById;
        View findViewById2 = findViewById(R.id.anim_preview);
        this.animView = (AnimView) findViewById2;
        // When the preference is absent, it defaults to false, which shows the static wallpaper
        // and hides the animation.
        boolean isVideoOverlay = store.getBoolean("key_is_video_overlay", false);
        ViewHelper.setVisible(this.wallpaperView, !isVideoOverlay);
        ViewHelper.setVisible(this.animView, isVideoOverlay);
        if (isVideoOverlay) {
            refreshOverlay();
        }
    }

    public final void refreshOverlay() {
        String path;
        AnimView animView = this.animView;
        try {
            try {
                // The whole text of this internal file is taken as the animation path, including
                // any trailing whitespace.
                FileInputStream openFileInput = getContext().openFileInput("magic_border_file_path");
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(openFileInput, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                path = TextStreamsKt.readText(bufferedReader);
            } catch (IOException e) {
                e.printStackTrace();
                // A missing or unreadable file yields a null path, which still counts as a change
                // if a path was set before.
                path = null;
            }
            // areEqual handles null on both sides: on the first call, with no file present, both
            // are null and nothing happens.
            if (!Intrinsics.areEqual(this.currentFilePath, path)) {
                this.currentFilePath = path;
                // A null path becomes an empty path, which names no existing file, so
                // startAnimation returns at once.
                File file = new File(this.currentFilePath == null ? "" : this.currentFilePath);
                animView.setAnimListener(new PreviewAnimListener(this, file, 1));
                animplayer.AnimPlayer player = animView.player;
                // A running player is stopped rather than restarted here, and the new file is not
                // started directly on this branch.
                if (player.isRunning()) {
                    animView.stopPlay();
                } else {
                    startAnimation(file);
                }
            }
        } catch (Exception e) {
            // Any other failure is printed and swallowed, leaving the current preview as it was.
            e.printStackTrace();
        }
    }

    public final void startAnimation(File file) {
        if (!file.exists() || this.isLoopStarted) {
            return;
        }
        AnimView animView = this.animView;
        animView.setScaleType(animscale.AnimScaleType.FIT_XY);
        // A loop count of Integer.MAX_VALUE makes the animation repeat for all practical purposes
        // endlessly.
        animView.setLoop(Integer.MAX_VALUE);
        // Playback is handed to a coroutine on the IO dispatcher in a new scope that is not tied
        // to this view's lifetime.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new preview.PlayAnimFileTask(this, file));
    }

    public final AnimView getAnimPreView() {
        return this.animView;
    }

    public final RoundWallpaperPreviewView getWallpaperView() {
        return this.wallpaperView;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        boolean isOverlayKey = Intrinsics.areEqual(key, "key_is_video_overlay");
        PreferenceStore store = this.preferences;
        if (isOverlayKey) {
            boolean isVideoOverlay = store.getBoolean("key_is_video_overlay", false);
            ViewHelper.setVisible(this.wallpaperView, !isVideoOverlay);
            ViewHelper.setVisible(this.animView, isVideoOverlay);
            if (isVideoOverlay) {
                refreshOverlay();
                return;
            }
            return;
        }
        // A change to the current border reloads the animation only while overlay mode is on.
        if (Intrinsics.areEqual(key, "key_name_current_live_magic_border")) {
            if (store.getBoolean("key_is_video_overlay", false)) {
                refreshOverlay();
            }
        }
    }
}
