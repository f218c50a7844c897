/*
 * Tests the frame loop of the wallpaper engine. Once the surface exists, drawTask is posted on the
 * engine's handler, and every run posts it again. Hiding the wallpaper removes the pending task,
 * and showing it again re-reads the current theme from the preference store and restarts the loop.
 */
package com.lordevel.lightingcolors.rgb.service

import android.os.Looper
import app.init.DatabaseSeeder
import app.init.DefaultSortedTable
import app.ui.lighting.edge.render.WallpaperRenderer
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class RgbWallpaperServiceTest {

    @Test
    fun theEngineDrawsFramesWhileVisibleOnly() {
        val service = Robolectric.setupService(RgbWallpaperService::class.java)
        val engine = service.onCreateEngine() as RgbWallpaperService.RgbEngine
        engine.onCreate(engine.surfaceHolder)
        // A 200 by 400 surface passes its width of 200 on to the renderer.
        engine.onSurfaceChanged(engine.surfaceHolder, 0, 200, 400)
        assertEquals(200, engine.renderer.width)
        engine.onSurfaceCreated(engine.surfaceHolder)
        assertTrue(engine.handler.hasCallbacks(engine.drawTask))
        // each frame schedules the next
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(engine.handler.hasCallbacks(engine.drawTask))
        engine.onVisibilityChanged(false)
        assertFalse(engine.handler.hasCallbacks(engine.drawTask))

        // A theme chosen while hidden is drawn when shown again.
        DatabaseSeeder(DefaultSortedTable(), service, AppDatabase.getInstance(service)).call()
        PreferenceStore.getInstance(service).putInt(WallpaperRenderer.KEY_CURRENT_THEME, 2)
        engine.onVisibilityChanged(true)
        // Becoming visible must load the stored theme into the renderer, not keep the one it had
        // before hiding.
        assertEquals(2, engine.renderer.themeEntity!!.iid)
        assertTrue(engine.handler.hasCallbacks(engine.drawTask))
    }
}
