package app.billing

import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

private suspend fun purchaseListenerContinuation(it: BillingManager) {
    // Sets the premium flag to false without checking any purchase.
    it.premiumPurchased.value = false
}
