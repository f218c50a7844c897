package app.ads

import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity

import t5.j_2

/**
 * Forwards native ad load failures of the theme editor to its callback.
 */
class ThemeAdLoadFailureListener(handler: CreateThemeActivity.NativeAdHandler) :
    t5.c_2() {
    /**
     * The assignment requires the handler to implement NativeAdCallback; only onAdLoadFailed is
     * called.
     */
    val callback: AdManager.NativeAdCallback = handler

    override fun b(adError: j_2) {
        callback.onAdLoadFailed(adError)
    }
}
