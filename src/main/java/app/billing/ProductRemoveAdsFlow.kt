/*
 * Wraps an upstream flow of product-detail lists. For each list it receives, it emits a new list
 * holding only the products whose ID is among the repository manager's product IDs, in their
 * original order.
 */
package app.billing

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductRemoveAdsFlow(
    private val upstream : Flow<ArrayList<ProductDetails>>,
    private val repository : BillingRepository
) : Flow<ArrayList<ProductDetails>> {

    override suspend fun collect(collector : FlowCollector<ArrayList<ProductDetails>>) {
        upstream.collect(object : FlowCollector<ArrayList<ProductDetails>> {
            override suspend fun emit(value : ArrayList<ProductDetails>) {
                collector.emit(
                    ArrayList<ProductDetails>().also { list ->
                        value.filter {
                            // The ID collection is read again on every emission, so changes to it
                            // apply to later lists. An empty upstream list yields an empty list.
                            it.productId in repository.manager.productIds
                        }.forEach{ list.add(it) }
                    }
                )
            }
        })
    }
}
