package model

import android.content.Context

class ThemeFactory(val context: Context) {

    // A new theme with the default rainbow colours, stamped with the current time.
    fun createTheme(): BorderConfig = BorderConfig().apply {
        borderColors = DEFAULT_COLORS
        createTime = System.currentTimeMillis()
    }

    companion object {
        const val DEFAULT_COLORS = "-65536;-256;-16711936;-16711681;-16776961;-65281"

        @JvmStatic
        var instance: ThemeFactory? = null

        @JvmStatic
        fun get(): ThemeFactory = instance!!
    }
}
