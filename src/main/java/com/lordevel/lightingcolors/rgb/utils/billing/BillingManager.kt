package com.lordevel.lightingcolors.rgb.utils.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.ErrorLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Connects to Play Billing while a screen is alive and keeps what the user owns: the premium
 * purchases and the remove-ads ones.
 */
class BillingManager(context: Context) : DefaultLifecycleObserver {

    private val scope = CoroutineScope(Dispatchers.Main)

    val mBillingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { _, _ -> scope.launch { processPurchasedAsync() } }
        .enablePendingPurchases()
        .build()

    val premiumPurchasesFlow = MutableStateFlow<ArrayList<*>>(ArrayList<Any>())
    val removeAdsPurchasesFlow = MutableStateFlow<ArrayList<*>>(ArrayList<Any>())
    val premiumPurchased = MutableStateFlow(false)
    val billingMessages: Flow<HashMap<Any, Any>> = MutableSharedFlow()
    val productIds = listOf(PREMIUM_ID, REMOVE_ADS_ID)
    val productDetails = MutableStateFlow(ArrayList<ProductDetails>())

    override fun onCreate(owner: LifecycleOwner) {
        if (mBillingClient.isReady) return
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                scope.launch {
                    queryProductDetails()
                    processPurchasedAsync()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!mBillingClient.isReady) return
        scope.launch {
            queryProductDetails()
            processPurchasedAsync()
        }
    }

    suspend fun queryProductDetails() {
        val params = QueryProductDetailsParams.newBuilder().setProductIds(productIds).build()
        val result = mBillingClient.queryProductDetails(params)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            ErrorLogger.log("queryProductDetails", result.billingResult.debugMessage)
        }
        productDetails.value = ArrayList(result.productDetailsList.orEmpty())
    }

    // Reads the owned products of both kinds and sorts them into premium and remove-ads.
    suspend fun processPurchasedAsync() {
        val owned = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS).flatMap {
            mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(it).build()).purchasesList
        }
        val premium = ArrayList(owned.filter { PREMIUM_ID in it.products })
        premiumPurchasesFlow.value = premium
        removeAdsPurchasesFlow.value = ArrayList(owned.filter { REMOVE_ADS_ID in it.products })
        premiumPurchased.value = premium.isNotEmpty()
    }

    // Opens the store's purchase screen for premium; its result comes back to the listener.
    fun launchPurchase(activity: Activity) {
        val result = mBillingClient.launchBillingFlow(activity, BillingFlowParams())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            ErrorLogger.log("launchBillingFlow", "responseCode:", result.responseCode, result.debugMessage)
        }
    }

    companion object {
        const val PREMIUM_ID = "rgb_premium"
        const val REMOVE_ADS_ID = "rgb_remove_ads"
    }
}
