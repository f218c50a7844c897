package com.lordevel.lightingcolors.rgb.databinding;

import android.widget.FrameLayout;

// The main screen's binding: its root view and the container the router draws into.
public final class ActivityMainBinding {
    public final FrameLayout root;
    public final FrameLayout container;

    public ActivityMainBinding(FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }
}
