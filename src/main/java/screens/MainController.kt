package screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bluelinelabs.conductor.Controller
import com.lordevel.lightingcolors.rgb.R
import ui.theme.ThemeFragment

/**
 * The main screen's root: its view holds the theme list. The list is added while the view is
 * attached and taken out when it detaches, so the activity never restores it without its view.
 */
class MainController : Controller() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?): View =
        inflater.inflate(R.layout.controller_main, container, false)

    override fun onAttach(view: View) {
        super.onAttach(view)
        val fragments = (activity as FragmentActivity).supportFragmentManager
        if (fragments.findFragmentByTag(TAG_THEMES) == null) {
            fragments.beginTransaction().replace(R.id.theme_list_container, ThemeFragment(), TAG_THEMES).commitNow()
        }
    }

    override fun onDetach(view: View) {
        val fragments = (activity as FragmentActivity).supportFragmentManager
        fragments.findFragmentByTag(TAG_THEMES)?.let { fragments.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        super.onDetach(view)
    }

    companion object {
        const val TAG_THEMES = "theme_fragment"
    }
}
