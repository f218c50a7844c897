/*
 * Exposes the billing manager's premium and remove-ads purchase flows as LiveData, each wrapped in
 * its own flow type. It also supplies a factory that builds the view model around a given
 * repository.
 */
package app.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.CreationExtras

class BillingViewModel(
    val mBillingRepository : BillingRepository,
) : ViewModel() {
    /**
     * Each call builds a new wrapper and returns a new LiveData instance.
     */
    fun getPremiumLiveData() = PremiumPurchaseFlow(mBillingRepository.manager.premiumPurchasesFlow).asLiveData()
    fun getRemoveAdsLiveData() = RemoveAdsPurchaseFlow(mBillingRepository.manager.removeAdsPurchasesFlow).asLiveData()

    class ViewModelFactory(
        val billingRepository: BillingRepository,
    ) : ViewModelProvider.Factory {
        // This overload ignores the extras and delegates to the single-argument create.
        override fun <T : ViewModel> create(
            modelClass : Class<T>,
            extras : CreationExtras,
        ) : T = create(modelClass)

        @Suppress( "UNCHECKED_CAST" )
        override fun <T : ViewModel> create(
            modelClass : Class<T>,
        ) : T {
            return when {
                // This is true for BillingViewModel and for any supertype of it that is requested,
                // such as ViewModel itself; any other class throws.
                modelClass.isAssignableFrom(BillingViewModel::class.java) -> {
                    BillingViewModel(billingRepository) as T
                }
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
