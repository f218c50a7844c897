package com.google.android.gms.internal.play_billing

import android.view.View

object K_2 {
    // Shows the view, or takes it out of the layout.
    @JvmStatic
    fun j(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
