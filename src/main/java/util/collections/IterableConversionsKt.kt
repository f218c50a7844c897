/*
 * Copies iterables into collections and converts them to lists, returning empty or single-element
 * lists for sizes 0 and 1.
 */
package util.collections

fun <T> copyTo(iterable :Iterable<T>, collection :MutableCollection<in T>): Unit {
    for (item in iterable)
        collection.add(item)
}
fun <T> toList(iterable: Iterable<T>): List<T> {
    // Collections skip the copy loop and branch on their size directly.
    if (iterable is Collection<T>) {
        return when (iterable.size) {
            0 -> emptyList()
            1 -> listOf(if (iterable is List<T>) iterable[0] else iterable.iterator().next())
            else -> iterable.toMutableList()
        }
    }
    val list = ArrayList<T>()
    copyTo(iterable, list)
    return when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }
}
