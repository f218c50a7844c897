/*
 * Holds the custom theme item's seven child views, looked up once when the holder is created, and
 * narrows the item to 83% of its laid-out width. Each lookup throws a NullPointerException naming
 * the resource when the child is missing. The root must be a LinearLayout, or the cast throws.
 */
package app.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.cyriren.iother.ITextView
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.views.RoundWallpaperView

import helpers.ViewHelper

class CustomThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val wallpaperView: RoundWallpaperView
    val nameView: ITextView
    val chooseButton: ImageView
    val buttonLayout: LinearLayout
    val editButton : ImageView
    val removeButton : ImageView
    val moreButton : ImageView

    init {
        val name = ViewHelper.findChildViewById(R.id.itv_theme_custom_name, view) as ITextView?
            ?: throw missingView(view, R.id.itv_theme_custom_name)
        val choose = ViewHelper.findChildViewById(R.id.iv_choose_theme_custom, view) as ImageView?
            ?: throw missingView(view, R.id.iv_choose_theme_custom)
        val edit = ViewHelper.findChildViewById(R.id.iv_edit_custom_theme, view) as ImageView?
            ?: throw missingView(view, R.id.iv_edit_custom_theme)
        val more = ViewHelper.findChildViewById(R.id.iv_more_theme_custom, view) as ImageView?
            ?: throw missingView(view, R.id.iv_more_theme_custom)
        val remove = ViewHelper.findChildViewById(R.id.iv_remove_custom_theme, view) as ImageView?
            ?: throw missingView(view, R.id.iv_remove_custom_theme)
        val wallpaper = ViewHelper.findChildViewById(R.id.iv_theme_custom, view) as RoundWallpaperView?
            ?: throw missingView(view, R.id.iv_theme_custom)
        val buttons = ViewHelper.findChildViewById(R.id.ll_button_custom_theme, view) as LinearLayout?
            ?: throw missingView(view, R.id.ll_button_custom_theme)
        // The item root must be a LinearLayout.
        view as LinearLayout
        wallpaperView = wallpaper
        nameView = name
        chooseButton = choose
        buttonLayout = buttons
        editButton = edit
        removeButton = remove
        moreButton = more

        // Deferred with post because the freshly inflated item still has width 0 at construction;
        // the posted block reads the width once the item has been laid out. A 1000 px item becomes
        // 830 px. This runs once per holder, not on each bind.
        view.post {
            val layoutParams = view.layoutParams
            layoutParams.width = (view.width * 0.83).toInt()

            view.layoutParams = layoutParams
        }
    }
}

/**
 * Private to this file, so the same name in the other holder files of the package does not clash.
 */
private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
