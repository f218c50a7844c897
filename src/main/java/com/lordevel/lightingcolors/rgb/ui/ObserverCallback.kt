package com.lordevel.lightingcolors.rgb.ui

/**
 * Keeps one billing state on the launch screen (kind 0 premium, 1 remove-ads); once both are
 * known it passes on whether the user is ad-free.
 */
class ObserverCallback(private val activity: BaseFirstActivity, private val kind: Int) {
    fun onState(value: Boolean) {
        if (kind == 0) activity.billingStateCache = value else activity.subscriptionCache = value
        val premium = activity.billingStateCache ?: return
        val removeAds = activity.subscriptionCache ?: return
        activity.setFlag(premium || removeAds)
    }
}
