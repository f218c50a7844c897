/*
 * Marks premium as not purchased by setting the manager's state to false.
 */
package app.billing

import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

private suspend fun purchaseListenerContinuation(manager: BillingManager) {
    manager.premiumPurchased.value = false
}
