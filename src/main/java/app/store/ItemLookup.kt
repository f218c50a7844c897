/*
 * Contract for resolving a theme item from a filename; the result is never null.
 */
package app.store

import model.ThemeItem

interface ItemLookup {

    fun find(filename: String): ThemeItem
}
