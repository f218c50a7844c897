package com.lordevel.lightingcolors.rgb.ui

/**
 * Keeps one billing state on the launch screen (kind 0 premium, 1 remove-ads); once both are
 * known it passes on whether the user is ad-free.
 */
class ObserverCallback(private val activity: BaseFirstActivity, private val kind: Int) {
    fun onState(value: Boolean) {
        if (kind == 0) activity.premiumState = value else activity.removeAdsState = value
        val premium = activity.premiumState ?: return
        val removeAds = activity.removeAdsState ?: return
        activity.setAdFree(premium || removeAds)
    }
}
