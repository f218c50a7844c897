package presenters

import android.content.Context
import app.init.DatabaseSeeder
import app.init.DefaultSortedTable
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore

/**
 * The app's load: on the first run it fills the database (DatabaseSeeder) off the main thread,
 * then tells a PresenterView view onLoaded or onLoadFailed on the main thread. screen is the
 * screen it serves (0 intro, 1 main); both load the same way.
 */
class AppPresenter(val screen: Int) {

    @JvmField
    var view: Any? = null

    private var started = false
    private val scope = CoroutineScope(Dispatchers.Main)

    // Loads once, unless load already ran.
    fun start() {
        if (!started) (view as? Context)?.let { load(it) }
    }

    fun load(context: Context) {
        started = true
        val app = context.applicationContext
        scope.launch {
            val loaded = withContext(Dispatchers.IO) {
                try {
                    val store = PreferenceStore.getInstance(app)
                    if (!store.getBoolean(KEY_SEEDED, false)) {
                        DatabaseSeeder(DefaultSortedTable(), app, AppDatabase.getInstance(app)).call()
                        store.putBoolean(KEY_SEEDED, true)
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            (view as? PresenterView)?.let { if (loaded) it.onLoaded() else it.onLoadFailed() }
        }
    }

    companion object {
        const val KEY_SEEDED = "key_database_seeded"
    }
}
