/*
 * Builds a map from a list of pairs: an empty or single-entry map for small lists, otherwise an
 * insertion-ordered LinkedHashMap.
 */
package util.collections

import com.lordevel.lightingcolors.rgb.util.MapsBase

fun <K,V> toMap(list: ArrayList<Pair<K, V>>): Map<K, V> {
    return when (list.size) {
        0 -> emptyMap()
        1 -> {
            val pair = list[0]
            java.util.Collections.singletonMap(pair.first, pair.second)

        }
        else -> {
            val map =  LinkedHashMap<K, V>(MapsBase.mapCapacity(list.size))
            putAllPairs(list,map)
            map
        }
    }

}

fun <K,V> putAllPairs(list: ArrayList<Pair<K, V>>,map :LinkedHashMap<K, V>){
    for ((key, value) in list)
        // A later pair with a duplicate key overwrites the earlier value.
        map.put(key,value)
}
