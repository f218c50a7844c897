/*
 * Tracks in preferences whether the wallpaper service is alive: the flag turns true each time an
 * engine is created and false when the service is destroyed.
 */
package com.lordevel.lightingcolors.rgb.service;

import prefs.PreferenceStore;

import android.service.wallpaper.WallpaperService;

public final class LiveWallpaperService extends WallpaperService {
    @Override
    public final Engine onCreateEngine() {
        PreferenceStore.getInstance(getBaseContext()).putBoolean("key_live_wallpaper_enabled", true);
        return new VideoEngine(this);
    }

    @Override
    public final void onDestroy() {
        PreferenceStore.getInstance(getBaseContext()).putBoolean("key_live_wallpaper_enabled", false);
        super.onDestroy();
    }
}
