package com.lordevel.lightingcolors.rgb.util

object MapsBase {
    // Initial hash map capacity that holds expectedSize entries without a rehash.
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1f).toInt()
        else -> Int.MAX_VALUE
    }
}
