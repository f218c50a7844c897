/*
 * Looks up the style item's font, style and lock views once and wraps them in a StyleItemBinding,
 * which does not keep the root. A missing child throws a NullPointerException naming its resource,
 * and the root must be a RelativeLayout or the cast throws.
 */
package app.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.cyriren.iother.ITextView
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.views.StyleView

import databinding.StyleItemBinding

import helpers.ViewHelper

class StyleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: StyleItemBinding

    init {
        val fontView = ViewHelper.findChildViewById(R.id.itv_font, view) as ITextView?
            ?: throw missingView(view, R.id.itv_font)
        val styleView = ViewHelper.findChildViewById(R.id.iv_border_style, view) as StyleView?
            ?: throw missingView(view, R.id.iv_border_style)
        val lockView = ViewHelper.findChildViewById(R.id.iv_lock, view) as ImageView?
            ?: throw missingView(view, R.id.iv_lock)
        // The item root must be a RelativeLayout.
        view as RelativeLayout
        binding = StyleItemBinding(fontView, styleView, lockView)
        // Set once at creation rather than on each bind.
        styleView.isDrawBackground = true;
    }
}

private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
