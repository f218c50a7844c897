/*
 * Looks up the item's three child views once and wraps them with the root in a
 * BackgroundEffectItemBinding. A missing child throws a NullPointerException naming its resource,
 * while a view of another type fails the cast instead.
 */
package app.viewholder

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyriren.iother.ITextView
import com.lordevel.lightingcolors.rgb.R

import databinding.BackgroundEffectItemBinding

import helpers.ViewHelper

class BackgroundEffectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: BackgroundEffectItemBinding

    init {
        val effectView = ViewHelper.findChildViewById(R.id.img_background_effect, view) as ITextView?
            ?: throw missingView(view, R.id.img_background_effect)
        val editView = ViewHelper.findChildViewById(R.id.img_edit, view) as ImageView?
            ?: throw missingView(view, R.id.img_edit)
        val lockView = ViewHelper.findChildViewById(R.id.iv_lock, view) as ImageView?
            ?: throw missingView(view, R.id.iv_lock)
        binding = BackgroundEffectItemBinding(view as ConstraintLayout, effectView, editView, lockView)
    }
}

/**
 * Private to this file, so each holder file in the package can declare its own missingView.
 */
private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
