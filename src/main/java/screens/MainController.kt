package screens

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bluelinelabs.conductor.Controller
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity
import com.lordevel.lightingcolors.rgb.views.CustomBottomNavigationView
import com.lordevel.lightingcolors.rgb.views.bottomview.CentreButton
import detailaction.DetailAction
import ui.theme.ThemeFragment

/**
 * The main screen's root: its view holds the theme list over the bottom bar, whose wallpapers item
 * opens the catalogue and whose centre button creates a theme. The list is added while the view is
 * attached and taken out when it detaches, so the activity never restores it without its view.
 */
class MainController : Controller() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?): View {
        val view = inflater.inflate(R.layout.controller_main, container, false) as ViewGroup
        val main = activity as MainNewActivity
        view.findViewById<CustomBottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener { item ->
            // The themes item is this screen, so it stays selected.
            if (item.itemId == R.id.menu_wallpapers) {
                main.performActionWithAd(DetailAction.ADS_DETAIL_WALLPAPER, main.isShowAd("key_is_show_inter_detail_wallpaper"), "main_activity")
            }
            item.itemId == R.id.menu_themes
        }
        // Built in code (it has only a Context constructor), centred on the bar's notch.
        val centre = CentreButton(view.context).apply {
            setImageResource(R.drawable.ic_add)
            contentDescription = resources.getString(R.string.create_theme)
            setOnClickListener { main.postEvent(DetailAction.ADS_CREATE_THEME) }
        }
        val barHeight = view.resources.getDimensionPixelSize(R.dimen.bottom_bar_height)
        view.addView(centre, FrameLayout.LayoutParams(barHeight, barHeight, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = barHeight / 2 })
        return view
    }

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
