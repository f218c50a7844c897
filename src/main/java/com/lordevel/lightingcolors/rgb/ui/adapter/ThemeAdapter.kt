/*
 * Lists the custom border themes, each row previewing its theme in a border view and forwarding
 * its four buttons to one listener by adapter position. Changing items, checked or
 * selectedPosition does not redraw rows by itself; refresh rebinds them all. Only the row at
 * selectedPosition shows its button bar, and only while checked is true.
 */
package com.lordevel.lightingcolors.rgb.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.CustomThemeViewHolder
import com.lordevel.lightingcolors.rgb.R
import model.BorderConfig

/**
 * The custom themes, each drawn by its own border view. Choose selects a theme, more checks it
 * (showing its edit and remove buttons while checked), edit opens it for editing, remove asks to
 * delete it.
 */
class ThemeAdapter(private val context: Context) : RecyclerView.Adapter<CustomThemeViewHolder>() {

    interface ThemeListener {
        fun onThemeSelected(position: Int)

        fun onEditClick(position: Int)

        fun onDeleteClick(position: Int)

        fun onItemChecked(position: Int)
    }

    val items = ArrayList<BorderConfig>()
    var listener: ThemeListener? = null
    var checked = false
    var selectedPosition = -1

    /**
     * Returns null for any position outside items, such as -1 or the list size, instead of
     * throwing.
     */
    fun getItem(position: Int): BorderConfig? = items.getOrNull(position)

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomThemeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_theme_custom, parent, false))

    override fun onBindViewHolder(holder: CustomThemeViewHolder, position: Int) {
        val theme = items[position]
        holder.nameView.text = theme.name
        holder.wallpaperView.renderer.themeEntity = theme
        holder.wallpaperView.renderer.useSavedTheme = false
        // With selectedPosition at -1 no row matches, so every button bar stays hidden even while
        // checked is true.
        holder.buttonLayout.visibility = if (checked && selectedPosition == position) View.VISIBLE else View.GONE
        // bindingAdapterPosition is read at click time, so a row that moved since binding reports
        // its current place; it is -1 (NO_POSITION) while the row is being removed.
        holder.chooseButton.setOnClickListener { listener?.onThemeSelected(holder.bindingAdapterPosition) }
        holder.moreButton.setOnClickListener { listener?.onItemChecked(holder.bindingAdapterPosition) }
        holder.editButton.setOnClickListener { listener?.onEditClick(holder.bindingAdapterPosition) }
        holder.removeButton.setOnClickListener { listener?.onDeleteClick(holder.bindingAdapterPosition) }
    }
}
