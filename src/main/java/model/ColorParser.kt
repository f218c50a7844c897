package model

object ColorParser {
    // "-65536;-256" -> [0xffff0000, 0xffffff00]; entries that are not whole numbers are skipped.
    @JvmStatic
    fun parseColors(colors: String): IntArray =
        colors.split(";").mapNotNull { it.trim().toIntOrNull() }.toIntArray()
}
