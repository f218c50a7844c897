/*
 * Robolectric tests of billing state, with purchases the tests add and clear on the billing
 * client. A view model from the app container's factory exposes premium and remove-ads LiveData,
 * and its repository's manager is started on the process lifecycle. Each test purchase must flip
 * only the matching flag. The tests also check that the remove-ads product flow drops unlisted ids
 * and that the factory refuses an unknown view model.
 */
package app.billing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    private val factory = App.getInstance().appContainer!!.viewModelFactory
    private val model = factory.create(BillingViewModel::class.java)
    private val manager = model.mBillingRepository.manager

    /**
     * Test purchases persist between tests unless they are cleared here.
     */
    @After
    fun forgetPurchases() = BillingClient.clearTestPurchases()

    /**
     * observeForever keeps the LiveData active without a lifecycle owner. The returned reader
     * first drains the main looper, so values posted there arrive before the read.
     */
    private fun <T> LiveData<T>.latest(): () -> T? {
        var value: T? = null
        observeForever { value = it }
        return { shadowOf(Looper.getMainLooper()).idle(); value }
    }

    @Test
    fun unpaidUntilATestBuysEachProduct() {
        val premium = model.getPremiumLiveData().latest()
        val removeAds = model.getRemoveAdsLiveData().latest()
        // Both observers are attached before the manager starts, so its first results reach them
        // as false, false.
        manager.onCreate(ProcessLifecycleOwner.get())
        assertEquals(false, premium())
        assertEquals(false, removeAds())
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP, BillingManager.REMOVE_ADS_ID)
        assertEquals(false, premium())
        assertEquals(true, removeAds())
        // A SUBS purchase of PREMIUM_ID sets premium; the earlier INAPP remove-ads purchase had
        // left it false.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, BillingManager.PREMIUM_ID)
        assertEquals(true, premium())
        assertEquals(true, manager.premiumPurchased.value)
    }

    @Test
    fun removeAdsProductsKeepOnlyListedIdsInOrder() = runBlocking {
        val upstream = flowOf(arrayListOf(ProductDetails("other"), ProductDetails(BillingManager.REMOVE_ADS_ID), ProductDetails(BillingManager.PREMIUM_ID)))
        val emitted = ProductRemoveAdsFlow(upstream, model.mBillingRepository).toList()
        // "other" is dropped, and the two listed ids keep their upstream order in a single emitted
        // list.
        assertEquals(listOf(listOf(BillingManager.REMOVE_ADS_ID, BillingManager.PREMIUM_ID)), emitted.map { list -> list.map { it.productId } })
    }

    @Test
    fun theFactoryRefusesAnUnknownViewModel() {
        class Other : ViewModel()
        // Other is local to this test, so the factory cannot know it and must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { factory.create(Other::class.java) }
    }
}
