/*
 * Contract for a clearable collection of style items read by position or name.
 */
package app.store

import model.StyleItem

interface ItemStore {
    fun get(position: Int): StyleItem
    fun addAll(vararg items: StyleItem)
    fun findByName(name: String): ArrayList<StyleItem>
    fun clear()
}
