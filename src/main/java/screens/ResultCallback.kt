package screens

import androidx.activity.result.ActivityResultCallback
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity
import ui.theme.ThemeFragment

// Case 0: a theme screen came back, so the list reloads. Case 1: the notification permission was answered.
class ResultCallback<T>(private val activity: MainNewActivity, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> (activity.supportFragmentManager.findFragmentByTag(MainController.TAG_THEMES) as? ThemeFragment)?.loadThemes()
            1 -> activity.preferences().putBoolean("key_check_show_notification_permission", true)
        }
    }
}
