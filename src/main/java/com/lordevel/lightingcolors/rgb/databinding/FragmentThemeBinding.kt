/*
 * Inflates the theme screen and holds its root and its custom-theme list.
 */
package com.lordevel.lightingcolors.rgb.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordevel.lightingcolors.rgb.R

class FragmentThemeBinding(val root: View, val rvThemeCustom: RecyclerView) {
    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentThemeBinding {
            val root = inflater.inflate(R.layout.fragment_theme, container, attachToParent)
            // requireViewById throws when the id is absent, so a layout without the list fails
            // here and not later on first use.
            return FragmentThemeBinding(root, root.requireViewById(R.id.rv_theme_custom))
        }
    }
}
