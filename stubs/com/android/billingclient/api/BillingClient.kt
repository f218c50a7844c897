// Stand-in for Play Billing (not served here): no store. It always answers unpaid; only a
// test's own call to addTestPurchase makes a product owned.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
    }

    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        // Always reports OK on the main looper and sets ready at once, while the real client binds
        // to the Play Store service and can report an error or a disconnect.
        Handler(Looper.getMainLooper()).post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, "")) }
    }

    fun endConnection() {
        isReady = false
    }

    // There is no store to buy from.
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No billing service on this device")

    internal fun purchases(productType: String) = owned.filter { it.productType == productType }.map { it.purchase }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        /**
         * Accepts a missing listener and a skipped enablePendingPurchases, both of which make Play
         * Billing's build() throw.
         */
        fun build() = BillingClient(listener).also { clients.add(it) }
    }

    private class Owned(val productType: String, val purchase: Purchase)

    companion object {
        private val owned = mutableListOf<Owned>()
        private val clients = mutableListOf<BillingClient>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        // For tests only: the product becomes owned and every client's listener hears of it.
        @JvmStatic
        fun addTestPurchase(productType: String, productId: String) {
            val purchase = Purchase(listOf(productId))
            owned.add(Owned(productType, purchase))
            clients.forEach { it.listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), listOf(purchase)) }
        }

        @JvmStatic
        fun clearTestPurchases() = owned.clear()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)

    fun onBillingServiceDisconnected()
}

class BillingResult(val responseCode: Int, val debugMessage: String)

class Purchase(val products: List<String>)

class ProductDetails(val productId: String)

class BillingFlowParams

class AcknowledgePurchaseParams

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var productType = BillingClient.ProductType.INAPP

        fun setProductType(productType: String) = apply { this.productType = productType }

        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productIds: List<String>) {
    class Builder {
        private val productIds = mutableListOf<String>()

        fun setProductIds(ids: List<String>) = apply { productIds.addAll(ids) }

        fun build() = QueryProductDetailsParams(productIds)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

// The billing-ktx suspend calls.
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams) =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), purchases(params.productType))

// No store: no product has details to show.
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "No billing service on this device"), null)

/**
 * Ignores the params and always answers OK, unlike Play Billing, which can report a failure.
 */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams) =
    BillingResult(BillingClient.BillingResponseCode.OK, "")
