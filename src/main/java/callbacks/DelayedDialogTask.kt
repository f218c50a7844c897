/*
 * Holds its choice and its activity from construction and acts only when run, so whoever schedules
 * it decides when the intro ends.
 */
package callbacks

import android.content.Intent
import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity
import com.lordevel.lightingcolors.rgb.ui.intro.IntroActivity
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity

// Marks the intro as seen, then opens theme creation (showNewTheme) or the main screen.
class DelayedDialogTask(private val showNewTheme: Boolean, private val activity: IntroActivity) : Runnable {
    override fun run() {
        activity.preferences().putBoolean("key_show_introduce", true)
        val next = if (showNewTheme) {
            Intent(activity, CreateThemeActivity::class.java)
                .putExtra("key_create_theme_iid", -1)
                .putExtra("key_is_create_new_theme", true)
        } else {
            Intent(activity, MainNewActivity::class.java)
        }
        activity.startActivity(next)
        // Finishing right after startActivity removes the intro from the back stack, so Back from
        // the next screen does not come back to it.
        activity.finish()
    }
}
