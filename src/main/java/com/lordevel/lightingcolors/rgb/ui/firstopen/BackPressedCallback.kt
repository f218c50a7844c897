package com.lordevel.lightingcolors.rgb.ui.firstopen

import androidx.activity.OnBackPressedCallback

// While enabled, back does nothing.
class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {}
}
