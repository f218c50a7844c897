/*
 * Holds one shared registry of border configs grouped by string key. Its getter hands out the
 * mutable map itself.
 */
package registry

import model.BorderConfig

class ItemRegistry {
    fun getItemsByKey(): HashMap<String, ArrayList<BorderConfig>> = itemsByKey
    private val itemsByKey = HashMap<String, ArrayList<BorderConfig>>()

    object SingletonHolder {
        // Built when the holder object is first initialised.
        val instance = ItemRegistry()
    }
    object RegistryInit {
        // Touches the holder so the singleton gets created
        fun init() {
            SingletonHolder.instance
        }
    }
}
