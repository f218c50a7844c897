/*
 * Contract for a mutable collection of border configs with positional, name and whole-list access.
 */
package app.store

import model.BorderConfig

interface ItemList {
    fun addAll(vararg items: BorderConfig)
    fun first(): BorderConfig
    /**
     * Nullable, unlike first, so a missing position can yield null.
     */
    fun get(position: Int): BorderConfig?
    fun findByName(name: String): ArrayList<BorderConfig>
    fun getAll(): ArrayList<BorderConfig>
    fun add(item: BorderConfig)
    fun remove(item: BorderConfig)
    fun update(item: BorderConfig)
    fun clear()

}
