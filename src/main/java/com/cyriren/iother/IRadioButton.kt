/*
 * Radio button that takes its typeface from IFont XML attributes at inflation and applies it
 * together with the raw android textStyle. The typeFontTtf asset route passes typeFontStyle to
 * TypefaceLoader, and otherwise the typeFont type is used. Without an AttributeSet the button
 * keeps its normal typeface. Exceptions thrown while reading attributes or loading fonts are
 * caught and passed to ErrorLogger.
 */
package com.cyriren.iother

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.lordevel.lightingcolors.rgb.R.styleable
import androidx.appcompat.R

import app.logging.ErrorLogger
import com.lordevel.lightingcolors.rgb.utils.TypefaceLoader

open class IRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    init {
        try {
            var typeface: Typeface?
            if (attrs != null) {
                // Raw android textStyle keeps bold or italic applied over the loaded typeface.
                val androidStyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "textStyle",
                    Typeface.NORMAL
                )
                // Only the IFont attribute set is resolved, so theme or style values for these
                // attributes apply here as well.
                val ta = context.obtainStyledAttributes(attrs, styleable.IFont)
                val assetName = ta.getString(styleable.IFont_typeFontTtf)

                // typeFontTtf holds an asset name; if empty or missing, the typeFont type is used,
                // -1 when unset.
                if (assetName.isNullOrEmpty()) {
                    val type = ta.getInt(styleable.IFont_typeFont, -1)
                    typeface = TypefaceLoader.Companion.fromType(
                        context,
                        type
                    )
                } else {
                    // typeFontStyle is read as an int, -1 when unset, and goes to fromAsset
                    // alongside the asset name.
                    val name = ta.getInt(styleable.IFont_typeFontStyle, -1)
                    typeface = TypefaceLoader.Companion.fromAsset(
                        name,
                        context,
                        assetName
                    )
                }
                ta.recycle()
                // A null typeface leaves the radio button's current typeface unchanged.
                if (typeface != null) {
                    setTypeface(typeface, androidStyle)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
