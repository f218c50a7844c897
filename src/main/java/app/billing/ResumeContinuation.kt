package app.billing

import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

private suspend fun resumeContinuation(it: BillingManager) {
    // Product details are requested first, then purchases are processed, in that order.
    it.queryProductDetails()
    it.processPurchasedAsync()
}
