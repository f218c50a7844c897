/*
 * Fetches product details for the given in-app query through the manager's billing client,
 * suspending until the library returns them.
 */
package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

private suspend fun inAppDetailsContinuation(
        manager: BillingManager,
        queryProductDetailsParams: QueryProductDetailsParams
) = manager.mBillingClient.queryProductDetails(queryProductDetailsParams)
