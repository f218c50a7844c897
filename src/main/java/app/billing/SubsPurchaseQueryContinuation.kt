/*
 * Queries existing purchases matching the given params through the manager's billing client and
 * suspends until the result returns.
 */
package app.billing

import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

private suspend fun subsPurchaseQueryContinuation(
        manager: BillingManager,
        queryParams: QueryPurchasesParams
) = manager.mBillingClient.queryPurchasesAsync(queryParams)
