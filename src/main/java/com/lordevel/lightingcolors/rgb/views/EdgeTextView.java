/*
 * Replaces a text view's typeface with a Quicksand font chosen from the android:textStyle value on
 * the XML tag that inflated it, loading the file by name through TypefaceLoader. The choice runs
 * only from the two attribute-taking constructors, after the superclass has applied its own
 * styling. It is skipped when the layout editor renders the view.
 */
package com.lordevel.lightingcolors.rgb.views;

import com.lordevel.lightingcolors.rgb.utils.TypefaceLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * EdgeTextView — TextView that automatically applies the Quicksand font
 * based on android:textStyle:
 *   bold    → quicksand_bold.ttf
 *   normal  → quicksand_medium.ttf (default)
 *   italic  → quicksand_medium.ttf
 */
public class EdgeTextView extends AppCompatTextView {

    /**
     * Views created in code keep their default typeface, because no attributes are available here.
     */
    public EdgeTextView(@NonNull Context context) {
        super(context);
    }

    public EdgeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) applyQuicksandFont(context, attrs);
    }

    public EdgeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) applyQuicksandFont(context, attrs);
    }

    public final void applyQuicksandFont(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A null attribute set leaves the inherited typeface untouched.
        if (attrs == null) return;

        // The value comes straight from the tag's own attributes, not from resolved styles or
        // themes. A textStyle set only through a style resource therefore reads as the default 0
        // (normal).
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
            default:
                font = TypefaceLoader.getTypeface(context, "quicksand_medium.ttf");
                break;
        }
        setTypeface(font);
    }
}
