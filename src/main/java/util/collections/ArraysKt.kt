/*
 * Array helpers: list views of arrays, range copies between arrays, and boxing an IntArray into a
 * List.
 */
package util.collections

fun <T> asList2(os: Array<T>): List<T> {
    return os.asList()
}

fun <T> copyInto(
/* from = */
    os: Array<T>,
/* to = */
    os1: Array<T>,
    i: Int = 0,
/* startIndex = */
    i1: Int = 0,
/* endIndex = */
    i2: Int =os.size
) {
    // Copies i2 - i1 elements; i1=2, i2=5, i=0 fills os1[0..2].
    System.arraycopy(os, i1, os1,i, i2 - i1)
}


fun toList(ints: IntArray): List<Int> {
    when (ints.size) {
        0 -> return emptyList()
        1 -> return listOf(ints[0])
        else -> {
            val result = ArrayList<Int>(ints.size)
            for (element in ints) result.add(element)
            return result
        }
    }
}
