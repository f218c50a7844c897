/*
 * Suspends while the manager's billing client acknowledges a purchase, then returns the library's
 * result.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

/**
 * Visible only within this file; returns whatever acknowledgePurchase yields.
 */
private suspend fun acknowledgeResultContinuation(
        manager: BillingManager,
        params: AcknowledgePurchaseParams
) = manager.mBillingClient.acknowledgePurchase(
        params
)
