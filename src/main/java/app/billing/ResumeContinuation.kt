/*
 * Reloads product details, then processes owned purchases, through the manager in that order.
 */
package app.billing

import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

private suspend fun resumeContinuation(manager: BillingManager) {
    manager.queryProductDetails()
    manager.processPurchasedAsync()
}
