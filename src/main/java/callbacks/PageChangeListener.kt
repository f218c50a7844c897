/*
 * Only kind 0 reacts, and other kinds ignore page changes. For example, selecting the third page
 * logs view_start_page_2, because positions start at 0.
 */
package callbacks

import androidx.viewpager.widget.ViewPager
import com.lordevel.lightingcolors.rgb.ui.BaseActivity

// Case 0: each intro page shown is logged.
class PageChangeListener(private val kind: Int, private val activity: BaseActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> BaseActivity.logEvent(activity, "view_start_page_$position")
        }
    }
}
