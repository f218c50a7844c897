/*
 * Button that sets its typeface from custom IFont XML attributes while it is being inflated. The
 * init block first reads the raw android textStyle. It then asks TypefaceLoader for a typeface,
 * either by asset name plus typeFontStyle or by the typeFont type, and applies the result together
 * with that style. Views created without attributes keep their default typeface, and an exception
 * along this path goes to ErrorLogger instead of failing construction.
 */
package com.cyriren.iother

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.lordevel.lightingcolors.rgb.R.styleable
import androidx.appcompat.R

import app.logging.ErrorLogger
import com.lordevel.lightingcolors.rgb.utils.TypefaceLoader

open class IButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        try {
            var typeface: Typeface?
            if (attrs != null) {
                // textStyle="bold" gives 1 (Typeface.BOLD) and "bold|italic" gives 3; when the
                // attribute is absent the result is Typeface.NORMAL, 0.
                val androidStyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "textStyle",
                    Typeface.NORMAL
                )
                val ta = context.obtainStyledAttributes(attrs, styleable.IFont)
                val assetName = ta.getString(styleable.IFont_typeFontTtf)
                // A non-empty typeFontTtf asset name wins; otherwise the typeFont type chooses,
                // -1 when unset.
                if (assetName.isNullOrEmpty()) {
                    val type = ta.getInt(styleable.IFont_typeFont, -1)
                    typeface = TypefaceLoader.Companion.fromType(
                        context,
                        type
                    )
                } else {
                    val name = ta.getInt(styleable.IFont_typeFontStyle, -1)
                    typeface = TypefaceLoader.Companion.fromAsset(
                        name,
                        context,
                        assetName
                    )
                }
                ta.recycle()
                // A null typeface leaves the style's own typeface in place.
                typeface?.also {
                    setTypeface(it, androidStyle)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
