package screens

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.lighting.edge.render.WallpaperRenderer
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity
import ui.theme.ThemeFragment

// Case 0: a theme screen came back, so the list reloads (and a theme applied on the detail screen
// switches the overlay on). Case 1: the notification permission was answered. Case 2: the overlay
// permission's settings came back.
class ResultCallback<T>(private val activity: MainNewActivity, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                (activity.supportFragmentManager.findFragmentByTag(MainController.TAG_THEMES) as? ThemeFragment)?.loadThemes()
                if ((result as? ActivityResult)?.data?.hasExtra(WallpaperRenderer.KEY_CURRENT_THEME) == true) activity.startOverlay(true)
            }
            1 -> activity.preferences().putBoolean("key_check_show_notification_permission", true)
            2 -> activity.startOverlay(false)
        }
    }
}
