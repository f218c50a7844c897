/*
 * Downloads one wallpaper file and makes it the current video. handleIntent reads the model;
 * BaseActivity then calls setPremium for each billing update, and the first call that passes the
 * premium check starts one download on an IO thread. A finished file goes to apply, which writes
 * its path to both path files, turns the video overlay on in preferences, notifies the running
 * video engine by broadcast, and opens the system live wallpaper picker.
 */
package com.lordevel.lightingcolors.rgb.ui.wallpaper.download

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.service.LiveWallpaperService
import com.lordevel.lightingcolors.rgb.ui.BaseActivity
import detailpresenter.WallpaperDetailPresenter
import com.lordevel.lightingcolors.rgb.service.VideoEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.WallpaperModel
import prefs.PreferenceStore
import java.io.File
import java.net.URL

/**
 * Downloads the wallpaper of key_wallpaper_model_detail into app storage, then applies it as the
 * animated border and as the live wallpaper's video. A premium one needs premium.
 */
class DownloadWallpaperActivity : BaseActivity() {

    var model: WallpaperModel? = null
    var started = false
    private lateinit var status: TextView
    private lateinit var progress: ProgressBar
    /**
     * onDestroy cancels this scope, so a download that finishes after the screen closes never
     * reaches apply.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun handleIntent(intent: Intent) {
        model = intent.getSerializableExtra("key_wallpaper_model_detail") as? WallpaperModel
    }

    override fun inflateLayout(): View = layoutInflater.inflate(R.layout.activity_download_wallpaper, null)

    override fun initPresenter() {}

    override fun initRecycler() {
        status = requireViewById(R.id.tv_download_status)
        progress = requireViewById(R.id.progress_download)
        status.text = getString(R.string.downloading, model?.name.orEmpty())
    }

    override fun bindListeners() {}

    override fun checkNetworkAndLoad() {}

    override fun onReady() {}

    // Called with each known billing state: the download starts once the lock allows it.
    override fun setPremium(isPremium: Boolean) {
        this.isPremium = isPremium
        val wallpaper = model ?: return
        // Checked before the premium test so a later billing update cannot start a second
        // download.
        if (started) return
        if (wallpaper.isPremium && !isPremium) {
            status.setText(R.string.premium_only)
            return
        }
        started = true
        scope.launch {
            val file = withContext(Dispatchers.IO) { download(wallpaper) }
            if (file == null) status.setText(R.string.download_failed) else apply(wallpaper, file)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    // The whole file, or null; a failed download leaves nothing behind.
    private fun download(wallpaper: WallpaperModel): File? {
        // Named after the last segment of the model's url, under filesDir/wallpapers; mkdirs does
        // nothing when the folder already exists.
        val file = File(File(filesDir, "wallpapers").apply { mkdirs() }, File(wallpaper.url).name)
        // Bytes go to the .part file and are renamed only when complete, so the final name never
        // holds a partial file.
        val part = File(file.path + ".part")
        try {
            // URL(context, spec) resolves a relative url against the server address, while an
            // absolute url replaces it.
            val connection = URL(URL(WallpaperDetailPresenter.serverAddress(this)), wallpaper.url).openConnection()
            // -1 when the server sends no length, and progress is then never updated.
            val total = connection.contentLengthLong
            connection.getInputStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // Posted because this loop runs on the IO thread. Multiplying before
                        // dividing keeps Long math from rounding to 0: 2,500,000 of 10,000,000
                        // bytes gives 250,000,000 / 10,000,000 = 25 percent.
                        if (total > 0) progress.post { progress.progress = (done * 100 / total).toInt() }
                    }
                }
            }
            // A failed rename returns null, which the caller shows as a failed download.
            return if (part.renameTo(file)) file else null
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception removes the partial file, so a retry starts clean.
            part.delete()
            return null
        }
    }

    private fun apply(wallpaper: WallpaperModel, file: File) {
        // The same path goes to both files; the video engine's receiver reads
        // video_live_wallpaper_file_path.
        openFileOutput("magic_border_file_path", MODE_PRIVATE).use { it.write(file.absolutePath.toByteArray()) }
        openFileOutput("video_live_wallpaper_file_path", MODE_PRIVATE).use { it.write(file.absolutePath.toByteArray()) }
        val store = PreferenceStore.getInstance(this)
        store.putString("key_name_current_live_magic_border", wallpaper.name)
        store.putBoolean("key_is_video_overlay", true)
        // setPackage keeps the broadcast inside this app, which the engine's not-exported receiver
        // needs.
        sendBroadcast(Intent(VideoEngine.ACTION_VIDEO_CHANGED).setPackage(packageName))
        status.setText(R.string.wallpaper_applied)
        try {
            startActivity(Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(this, LiveWallpaperService::class.java)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
