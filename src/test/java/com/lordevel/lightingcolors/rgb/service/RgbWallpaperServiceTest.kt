package com.lordevel.lightingcolors.rgb.service

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RgbWallpaperServiceTest {

    @Test
    fun theEngineDrawsFramesWhileVisibleOnly() {
        val service = Robolectric.setupService(RgbWallpaperService::class.java)
        val engine = service.onCreateEngine() as RgbWallpaperService.RgbEngine
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceChanged(engine.surfaceHolder, 0, 200, 400)
        assertEquals(200, engine.renderer.width)
        engine.onSurfaceCreated(engine.surfaceHolder)
        assertTrue(engine.handler.hasCallbacks(engine.drawTask))
        // each frame schedules the next
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(engine.handler.hasCallbacks(engine.drawTask))
        engine.onVisibilityChanged(false)
        assertFalse(engine.handler.hasCallbacks(engine.drawTask))
    }
}
