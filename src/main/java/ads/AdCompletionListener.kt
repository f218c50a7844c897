package ads

import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity
import detailaction.DetailAction
import interstitial.AdCallback

// Case 3: once the main screen's interstitial is gone, its action runs.
class AdCompletionListener(
    private val kind: Int,
    private val activity: MainNewActivity,
    private val action: DetailAction,
) : AdCallback() {
    override fun onAdDismissed() {
        when (kind) {
            3 -> activity.launchAction(action)
        }
    }
}
