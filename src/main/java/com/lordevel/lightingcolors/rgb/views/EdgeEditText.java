/*
 * Sets a Quicksand font on an AppCompatEditText according to the textStyle value written on its
 * tag in the layout XML. The font file is fetched by name through TypefaceLoader and applied with
 * setTypeface. Only the two constructors that receive an AttributeSet do this, and both skip it
 * while the layout editor is rendering a preview.
 */
package com.lordevel.lightingcolors.rgb.views;

import com.lordevel.lightingcolors.rgb.utils.TypefaceLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * EdgeEditText — EditText with Quicksand font applied automatically based on android:textStyle.
 *
 * android:textStyle="bold" → quicksand_bold.ttf
 * android:textStyle="normal" or unset → quicksand_medium.ttf
 * android:textStyle="italic" → quicksand_medium.ttf
 */
public class EdgeEditText extends AppCompatEditText {

    /**
     * With no attribute set there is no textStyle to read, so the inherited typeface stays in
     * place.
     */
    public EdgeEditText(@NonNull Context context) {
        super(context);
    }

    public EdgeEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) applyQuicksandFont(context, attrs);
    }

    public EdgeEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) applyQuicksandFont(context, attrs);
    }

    public final void applyQuicksandFont(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) return;

        // The raw integer is read from the android namespace. The fallback 0, used when the
        // attribute is absent, equals Typeface.NORMAL.
        int textStyle = attrs.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android", "textStyle", 0);

        Typeface font;
        switch (textStyle) {
            case Typeface.BOLD:
                font = TypefaceLoader.getTypeface(context, "quicksand_bold.ttf");
                break;
            case Typeface.ITALIC:
                font = TypefaceLoader.getTypeface(context, "quicksand_medium.ttf");
                break;
            case Typeface.NORMAL:
            // Any other value, such as 3 for bold|italic, also gets the medium font.
            default:
                font = TypefaceLoader.getTypeface(context, "quicksand_medium.ttf");
                break;
        }
        setTypeface(font);
    }
}
