/*
 * Runs the video wallpaper engine against Robolectric's media player. The engine reads a video
 * path from the service's private file and plays it. On an ACTION_VIDEO_CHANGED broadcast, it
 * rereads the file and switches to the new path, which keeps looping.
 */
package com.lordevel.lightingcolors.rgb.service

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lordevel.lightingcolors.rgb.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServiceTest {

    @Test
    fun theEngineReadsThePathAgainOnItsBroadcastAndPlaysIt() {
        for (path in listOf("/videos/one.mp4", "/videos/two.mp4")) {
            // ShadowMediaPlayer needs media info for each data source before it can prepare; here
            // each source is 1000 ms long with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        val service = Robolectric.setupService(LiveWallpaperService::class.java)
        // The path is written before the engine exists, so its first read finds one.mp4.
        service.openFileOutput("video_live_wallpaper_file_path", 0).use { it.write("/videos/one.mp4".toByteArray()) }
        val engine = service.onCreateEngine() as VideoEngine
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        // waitFor keeps idling the main looper until the player reports STARTED.
        waitFor { engine.player?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
        assertEquals("/videos/one.mp4", engine.videoPath)

        service.openFileOutput("video_live_wallpaper_file_path", 0).use { it.write("/videos/two.mp4".toByteArray()) }
        // The file is rewritten before the broadcast, so the engine's reread finds two.mp4;
        // setPackage makes the broadcast explicit to this app.
        service.sendBroadcast(Intent(VideoEngine.ACTION_VIDEO_CHANGED).setPackage(service.packageName))
        val two = DataSource.toDataSource("/videos/two.mp4")
        waitFor { engine.player?.let { shadowOf(it).dataSource == two && shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
        assertEquals("/videos/two.mp4", engine.videoPath)
        assertTrue(engine.player!!.isLooping)
    }
}
