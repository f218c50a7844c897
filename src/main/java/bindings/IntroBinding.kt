/*
 * Inflates the intro screen's layout without attaching it to a parent and holds its root plus
 * three child views. requireViewById throws during inflate if any id is missing, so inflate never
 * returns a binding with an absent view.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordevel.lightingcolors.rgb.R

class IntroBinding(
    val root: ConstraintLayout,
    @JvmField val startButton: View,
    @JvmField val viewPagerIntro: View,
    @JvmField val dotsIndicator: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): IntroBinding {
            val root = inflater.inflate(R.layout.activity_intro, parent, false) as ConstraintLayout
            return IntroBinding(root, root.requireViewById(R.id.start_button), root.requireViewById(R.id.view_pager_intro), root.requireViewById(R.id.dots_indicator))
        }
    }
}
