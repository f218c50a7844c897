package androidx.appcompat.widget;

import android.view.View;

// The main screen's binding: its root view and the container the router draws into.
public final class M_2 {
    public final View D;
    public final View E;

    public M_2(int layoutKind, View root, View container) {
        this.D = root;
        this.E = container;
    }
}
