/*
 * Holds the help screen's views in final fields that the constructor sets once, so a binding never
 * changes which views it points to; getRoot hands back the ConstraintLayout passed first.
 */
package com.lordevel.lightingcolors.rgb.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordevel.lightingcolors.rgb.views.EdgeTextView;

// The help screen's views, in the order of its layout.
public final class HelpBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconButton;
    public final ImageView imageView;
    public final EdgeTextView titleView;
    public final EdgeTextView bodyView;
    public final EdgeTextView footerView;
    public final EdgeTextView contactView;
    public final EdgeTextView emailView;

    /**
     * The views are taken by position and none is checked for null, so callers must pass them in
     * exactly this order, root first.
     */
    public HelpBinding(ConstraintLayout rootView, ImageView iconButton, ImageView imageView, EdgeTextView titleView,
                       EdgeTextView bodyView, EdgeTextView footerView, EdgeTextView contactView, EdgeTextView emailView) {
        this.rootView = rootView;
        this.iconButton = iconButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.contactView = contactView;
        this.emailView = emailView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
