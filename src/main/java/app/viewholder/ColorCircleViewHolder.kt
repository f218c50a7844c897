/*
 * Finds the iv_border_color ColorCircleView once per holder, so binding code reuses it instead of
 * searching again.
 */
package app.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.views.ColorCircleView

class ColorCircleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val colorCircle: ColorCircleView = itemView.findViewById(R.id.iv_border_color)
}
