/*
 * Drives the wallpaper screens end to end under Robolectric against a CatalogueServer that serves
 * the stubs/catalogue/data directory. Each test starts a fresh server and points the detail
 * presenter at it through PreferenceStore. It then builds DetailWallpaperActivity or
 * DownloadWallpaperActivity and waits on the adapter, the files or the preference flags that the
 * screens write. The download tests pass the wallpaper as a serialized WallpaperModel under
 * key_wallpaper_model_detail, the same extra the grid attaches when an item is chosen. The preview
 * checks then read the files and keys that a download leaves behind.
 */
package com.lordevel.lightingcolors.rgb.ui.wallpaper

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import catalogue.CatalogueServer
import com.lordevel.lightingcolors.rgb.waitFor
import com.lordevel.lightingcolors.rgb.ui.detail.DetailWallpaperActivity
import com.lordevel.lightingcolors.rgb.ui.wallpaper.download.DownloadWallpaperActivity
import com.lordevel.lightingcolors.rgb.views.rgb.RoundWallpaperPreviewWithAnimView
import detailpresenter.WallpaperDetailPresenter
import model.WallpaperModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperScreensTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = PreferenceStore.getInstance(context)
    private lateinit var server: CatalogueServer

    @Before
    fun startServer() {
        // A new server is built for each test over the stub directory, and the download assertions
        // compare its clips with the saved files by content.
        server = CatalogueServer(File("stubs/catalogue/data"))
        // The address is written before any activity is built, so the presenter's first load goes
        // to this server.
        store.putString(WallpaperDetailPresenter.KEY_SERVER, server.address)
    }

    @After
    fun stopServer() = server.close()

    /**
     * The RecyclerView has no real window here, so measuring and laying it out at 1080 by 1920
     * creates the view holders that findViewHolderForAdapterPosition needs.
     */
    private fun grid(activity: DetailWallpaperActivity) = activity.mBinding.recyclerView.apply {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theGridFillsFromTheServerAndAChoiceOpensItsDownload() {
        val activity = Robolectric.buildActivity(DetailWallpaperActivity::class.java).setup().get()
        // Loading is asynchronous, so the test polls until the adapter holds items instead of
        // idling the looper once.
        waitFor { (activity.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Aurora", "Neon Rain", "Fire Ring"), activity.adapter!!.items.map { it.name })
        // Position 2 is Fire Ring in the order asserted above, and clicking it should start the
        // download screen with that model.
        grid(activity).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DownloadWallpaperActivity::class.java.name, next.component!!.className)
        // The url stays the catalogue-relative path, not a full address.
        assertEquals("magic/fire_ring.mp4", (next.getSerializableExtra("key_wallpaper_model_detail") as WallpaperModel).url)
    }

    @Test
    fun withoutANetworkTheRetryLayoutShowsAndATapRetries() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // The current network info is kept so it can be restored before the retry.
        val info = manager.activeNetworkInfo
        // A null active network makes the screen take its no-internet branch.
        connectivity.setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(DetailWallpaperActivity::class.java).setup().get()
        // Idling runs the posted load attempt, so the visibility checks below see its outcome.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.mBinding.layoutNoInternet.visibility)
        assertEquals(View.GONE, activity.mBinding.progressBar.visibility)
        assertNull(activity.adapter!!.items.firstOrNull())
        connectivity.setActiveNetworkInfo(info)
        activity.mBinding.layoutNoInternet.performClick()
        // The progress bar shows right after the tap, before the reload has finished.
        assertEquals(View.VISIBLE, activity.mBinding.progressBar.visibility)
        waitFor { activity.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, activity.mBinding.layoutNoInternet.visibility)
        assertEquals(View.GONE, activity.mBinding.progressBar.visibility)
    }

    private fun download(name: String, url: String, premium: Boolean): DownloadWallpaperActivity {
        val model = WallpaperModel().apply { this.name = name; this.url = url; isPremium = premium }
        val intent = Intent(context, DownloadWallpaperActivity::class.java).putExtra("key_wallpaper_model_detail", model)
        return Robolectric.buildActivity(DownloadWallpaperActivity::class.java, intent).setup().get()
    }

    @Test
    fun aDownloadAppliesTheFileAndThePreviewTurnsAnimated() {
        val preview = RoundWallpaperPreviewWithAnimView(context)
        // Built before any download, the preview starts with its animated view hidden.
        assertEquals(View.GONE, preview.animPreView.visibility)

        download("Lost", "magic/missing.mp4", false)
        // The test waits until no partial file for the missing clip remains and then idles, so any
        // handling of the failed download has run before the checks.
        waitFor { !File(context.filesDir, "wallpapers/missing.mp4.part").exists() }
        shadowOf(Looper.getMainLooper()).idle()
        // A failed download writes no border path and leaves the overlay flag off.
        assertFalse(File(context.filesDir, "magic_border_file_path").exists())
        assertFalse(store.getBoolean("key_is_video_overlay", false))
        // A border named while the overlay is off is not played in the hidden view.
        context.openFileOutput("magic_border_file_path", 0).use { it.write(File("stubs/catalogue/data/magic/aurora.mp4").absolutePath.toByteArray()) }
        store.putString("key_name_current_live_magic_border", "Lost")
        assertNull(preview.currentFilePath)

        val activity = download("Aurora", "magic/aurora.mp4", false)
        // The overlay flag turning true marks the end of a successful download.
        waitFor { store.getBoolean("key_is_video_overlay", false) }
        val file = File(context.filesDir, "wallpapers/aurora.mp4")
        assertEquals(File("stubs/catalogue/data/magic/aurora.mp4").readText(), file.readText())
        // The path of the saved file is written to its own file in filesDir, not to the
        // preferences.
        assertEquals(file.absolutePath, File(context.filesDir, "video_live_wallpaper_file_path").readText())
        assertEquals("Aurora", store.getString("key_name_current_live_magic_border"))
        // A successful download then starts the system live-wallpaper change screen.
        assertEquals(Intent(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).action, shadowOf(activity).nextStartedActivity.action)
        // The test does not touch the preview again; it only waits for its player to start
        // running.
        waitFor { preview.animPreView.player.isRunning() }
        assertEquals(View.VISIBLE, preview.animPreView.visibility)
        assertEquals(View.GONE, preview.wallpaperView.visibility)
        // The player uses the newly saved file, not the path written for Lost earlier.
        assertEquals(file.absolutePath, preview.animPreView.player.file!!.path)
    }

    @Test
    fun aPremiumWallpaperIsRefusedWhileUnpaid() {
        val activity = download("Neon Rain", "magic/neon_rain.mp4", true)
        shadowOf(Looper.getMainLooper()).idle()
        // started stays false and no clip appears under wallpapers, so the screen refuses before
        // any download begins.
        assertFalse(activity.started)
        assertFalse(File(context.filesDir, "wallpapers/neon_rain.mp4").exists())
        assertTrue(activity.isPremium.not())
    }
}
