package com.lordevel.lightingcolors.rgb.utils

import android.content.Context
import android.graphics.Typeface

// The app's fonts from its assets, each loaded once.
class TypefaceLoader {
    companion object {
        private val cache = HashMap<String, Typeface>()

        @JvmStatic
        fun getTypeface(context: Context, assetName: String): Typeface = synchronized(cache) {
            cache.getOrPut(assetName) { Typeface.createFromAsset(context.assets, assetName) }
        }

        // Font type 0 is the app's medium font, 1 its bold one; any other type has none.
        fun fromType(context: Context, type: Int): Typeface? = when (type) {
            0 -> getTypeface(context, "quicksand_medium.ttf")
            1 -> getTypeface(context, "quicksand_bold.ttf")
            else -> null
        }

        fun fromAsset(style: Int, context: Context, assetName: String): Typeface? =
            Typeface.create(getTypeface(context, assetName), if (style in 0..3) style else Typeface.NORMAL)
    }
}
