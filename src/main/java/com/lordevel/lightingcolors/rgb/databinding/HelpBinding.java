package com.lordevel.lightingcolors.rgb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordevel.lightingcolors.rgb.views.EdgeTextView;

// The help screen's views, in the order of its layout.
public final class HelpBinding {
    public final ConstraintLayout rootView;
    public final View iconButton;
    public final View imageView;
    public final View titleView;
    public final View bodyView;
    public final View footerView;
    public final View contactView;
    public final View emailView;

    public HelpBinding(ConstraintLayout rootView, ImageView iconButton, ImageView imageView, ConstraintLayout layout,
                       EdgeTextView titleView, EdgeTextView bodyView, EdgeTextView footerView, EdgeTextView contactView,
                       EdgeTextView emailView, int layoutKind) {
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
