/*
 * Holds the default theme item's wallpaper, name and choose views, looked up once, and narrows the
 * item to 83% of its width. A missing child throws a NullPointerException naming its resource, and
 * a root that is not a LinearLayout fails the cast.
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

class DefaultThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val wallpaperView: RoundWallpaperView
    val nameView: ITextView
    val chooseButton: ImageView

    init {
        val name = ViewHelper.findChildViewById(R.id.itv_theme_default_name, view) as ITextView?
            ?: throw missingView(view, R.id.itv_theme_default_name)
        val choose = ViewHelper.findChildViewById(R.id.iv_choose_theme, view) as ImageView?
            ?: throw missingView(view, R.id.iv_choose_theme)
        val wallpaper = ViewHelper.findChildViewById(R.id.iv_theme_default, view) as RoundWallpaperView?
            ?: throw missingView(view, R.id.iv_theme_default)
        // The item root must be a LinearLayout.
        view as LinearLayout
        wallpaperView = wallpaper
        nameView = name
        chooseButton = choose

        // Posted so the width is read after layout rather than as 0 at construction; a 1200 px
        // item becomes 996 px.
        view.post {
            val layoutParams = view.layoutParams
            layoutParams.width = (view.width * 0.83).toInt();
            view.layoutParams = layoutParams
        }
    }
}

private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
