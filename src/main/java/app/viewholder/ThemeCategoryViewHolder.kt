/*
 * Finds the itv_style_category text view once per holder, so binding code reuses it.
 */
package app.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyriren.iother.ITextView
import com.lordevel.lightingcolors.rgb.R

class ThemeCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val categoryView: ITextView = itemView.findViewById(R.id.itv_style_category)
}
