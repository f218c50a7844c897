package com.lordevel.lightingcolors.rgb.utils

import android.content.Context

class AssetReader private constructor(private val context: Context) {

    // The whole asset as UTF-8 text.
    fun read(path: String): String = context.assets.open(path).use { String(it.readBytes(), Charsets.UTF_8) }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = AssetReader(context.applicationContext)
    }
}
