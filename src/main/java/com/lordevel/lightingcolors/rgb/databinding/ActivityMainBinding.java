package com.lordevel.lightingcolors.rgb.databinding;

import android.view.View;

// The main screen's binding: its root view and the container the router draws into.
public final class ActivityMainBinding {
    public final View root;
    public final View container;

    public ActivityMainBinding(View root, View container) {
        this.root = root;
        this.container = container;
    }
}
