/*
 * Builds the given product query and fetches its details through the manager's billing client,
 * suspending until the library returns them.
 */
package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

private suspend fun subsDetailsContinuation(
        manager: BillingManager,
        queryProductDetailsParamsBuilder: QueryProductDetailsParams.Builder
) = manager.mBillingClient.queryProductDetails(queryProductDetailsParamsBuilder.build())
