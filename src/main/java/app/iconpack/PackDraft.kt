/*
 * Mutable name and StyleItem list for a pack being assembled.
 */
package app.iconpack

import model.StyleItem

class PackDraft {
    var name: String = ""

    val items = ArrayList<StyleItem>()
}
