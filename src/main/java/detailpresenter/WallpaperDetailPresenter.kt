package detailpresenter

import android.content.Context
import com.google.gson.Gson
import com.lordevel.lightingcolors.rgb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.WallpaperModel
import prefs.PreferenceStore
import java.net.URL

/**
 * Fetches a category's catalogue, `<server>/<category>.json`, a JSON array of wallpapers, from
 * the wallpaper server (the preference key_wallpaper_server, else the app's default address) and
 * hands it to the view. state is the presenter's starting state.
 */
class WallpaperDetailPresenter(var state: Int) {

    var view: DetailView? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    fun requestData(context: Context, category: String) {
        val server = serverAddress(context)
        scope.launch {
            val items = try {
                withContext(Dispatchers.IO) {
                    Gson().fromJson(URL(URL(server), "$category.json").readText(), Array<WallpaperModel>::class.java).toList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (items != null) view?.showWallpapers(items) else view?.showLoadError()
        }
    }

    companion object {
        const val KEY_SERVER = "key_wallpaper_server"

        fun serverAddress(context: Context): String =
            PreferenceStore.getInstance(context).getString(KEY_SERVER) ?: context.getString(R.string.wallpaper_server)
    }
}
