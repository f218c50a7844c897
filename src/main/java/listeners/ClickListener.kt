/*
 * Maps a click to one intro screen action picked by kind; any kind but 8 does nothing.
 */
package listeners

import android.view.View
import com.lordevel.lightingcolors.rgb.ui.intro.IntroActivity

// Case 8: the intro's Start.
class ClickListener(private val kind: Int, private val activity: IntroActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> activity.checkAndShowDialog()
        }
    }
}
