/*
 * Checks that TextureVideoView starts playback only once it has all three of a data source, a
 * finished preparation and a surface, in whatever order they arrive. ShadowMediaPlayer is given
 * media info for the path so that preparation completes when the main looper idles. The surface
 * callbacks are called directly.
 */
package com.lordevel.lightingcolors.rgb.views.videoview

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import video.VideoState

@RunWith(RobolectricTestRunner::class)
class TextureVideoViewTest {

    @Test
    fun playsOnlyOnceSourcePreparationAndSurfaceAreThere() {
        // Registers this path with a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/videos/loop.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        val view = TextureVideoView(ApplicationProvider.getApplicationContext<Context>())
        view.play()
        // Without a source the play call is not even remembered.
        assertEquals(false, view.playRequested)
        view.setDataSource("/videos/loop.mp4")
        view.play()
        // Preparation is still pending, so the request waits.
        assertEquals(VideoState.UNINITIALIZED, view.playbackState)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, view.isPrepared)
        assertEquals(VideoState.UNINITIALIZED, view.playbackState)
        // The surface is the last missing piece, so playback starts here.
        view.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        assertEquals(VideoState.PLAY, view.playbackState)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(view.mediaPlayer).state)
    }

    @Test
    fun aDestroyedSurfaceIsReleasedAndPlayWaitsForTheNextOne() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/videos/loop.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        val view = TextureVideoView(ApplicationProvider.getApplicationContext<Context>())
        view.setDataSource("/videos/loop.mp4")
        shadowOf(Looper.getMainLooper()).idle()
        view.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        val surface = view.videoSurface
        // Returning true from the destroy callback goes with the view releasing its own Surface,
        // which the invalid Surface confirms.
        assertTrue(view.onSurfaceTextureDestroyed(SurfaceTexture(0)))
        assertFalse(surface.isValid)
        // With no surface, play stays pending until the next texture arrives.
        view.play()
        assertEquals(VideoState.UNINITIALIZED, view.playbackState)
        view.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        assertEquals(VideoState.PLAY, view.playbackState)
    }
}
