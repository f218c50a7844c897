/*
 * Plain JUnit tests for the collection helpers. They cover toList over empty, single and larger
 * arrays, over collections and over bare iterables, toMap's handling of a duplicate key, and the
 * range copies done by copyInto and addAllFrom.
 */
package util.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectionsTest {

    @Test
    fun toListTakesEachSizeBranch() {
        assertEquals(emptyList<Int>(), toList(intArrayOf()))
        assertEquals(listOf(5), toList(intArrayOf(5)))
        assertEquals(listOf(1, 2, 3), toList(intArrayOf(1, 2, 3)))
        assertEquals(listOf("a"), toList(setOf("a")))
        assertEquals(listOf("a", "b"), toList(listOf("a", "b")))
        assertEquals(listOf("x", "y"), toList(Iterable { listOf("x", "y").iterator() }))
        assertEquals(emptyList<String>(), toList(Iterable { emptyList<String>().iterator() }))
        // An Iterable that is not a Collection has no size, so sizeOrDefault gives 10.
        assertEquals(10, Iterable { emptyList<String>().iterator() }.sizeOrDefault())
    }

    @Test
    fun toMapKeepsFirstPositionAndLastValueOfADuplicateKey() {
        assertTrue(toMap(arrayListOf<Pair<String, Int>>()).isEmpty())
        assertEquals(mapOf("a" to 1), toMap(arrayListOf("a" to 1)))
        val map = toMap(arrayListOf("a" to 1, "b" to 2, "a" to 3))
        // A repeated key keeps the position of its first entry and the value of its last, as a
        // linked map does.
        assertEquals(listOf("a", "b"), map.keys.toList())
        assertEquals(3, map["a"])
    }

    @Test
    fun copyIntoCopiesTheGivenRange() {
        val to = arrayOf(0, 0, 0, 0, 0)
        // Source indices 1 up to 4 exclusive, holding the values 2, 3 and 4, land in the target
        // from index 2.
        copyInto(arrayOf(1, 2, 3, 4), to, 2, 1, 4)
        assertEquals(listOf(0, 0, 2, 3, 4), to.toList())
        val list = arrayListOf(1)
        addAllFrom(list, arrayOf(2, 3))
        assertEquals(listOf(1, 2, 3), list)
    }
}
