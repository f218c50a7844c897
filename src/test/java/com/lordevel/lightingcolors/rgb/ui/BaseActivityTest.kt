/*
 * Screen is a minimal BaseActivity that appends the name of each template hook to steps, so the
 * test can check the order in which setup() calls them. It also routes setPremium and
 * onBackRequested to fields the test can read and set. Test purchases are added through
 * BillingClient and cleared after each test, so a purchase made here does not carry into another
 * test.
 */
package com.lordevel.lightingcolors.rgb.ui

import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class Screen : BaseActivity() {
        val steps = mutableListOf<String>()
        /**
         * The value onBackRequested returns; false means back is handled without closing, and true
         * lets the activity finish.
         */
        var closeOnBack = false
        override fun inflateLayout(): View = View(this).also { steps.add("inflateLayout") }
        override fun initPresenter() { steps.add("initPresenter") }
        override fun initRecycler() { steps.add("initRecycler") }
        override fun bindListeners() { steps.add("bindListeners") }
        override fun checkNetworkAndLoad() { steps.add("checkNetworkAndLoad") }
        override fun onReady() { steps.add("onReady") }
        override fun onAfterInit() { steps.add("onAfterInit") }
        /**
         * Stores the flag delivered by billing on the base class's isPremium, where the test reads
         * it.
         */
        override fun setPremium(isPremium: Boolean) { this.isPremium = isPremium }
        override fun onBackRequested() = closeOnBack
    }

    @After
    fun forgetPurchases() = BillingClient.clearTestPurchases()

    @Test
    fun stepsRunInOrderAndBillingAndBackReachTheScreen() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals(listOf("inflateLayout", "initPresenter", "initRecycler", "bindListeners", "checkNetworkAndLoad", "onReady", "onAfterInit"), screen.steps)
        // Idling lets the first billing query finish; with no test purchase, neither premium nor
        // remove-ads is set.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isPremium || screen.isRemoveAdsPurchased)
        // Adding the PREMIUM_ID purchase and idling again must deliver isPremium = true through
        // setPremium, without recreating the screen.
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP, BillingManager.PREMIUM_ID)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isPremium)

        // While onBackRequested returns false, back is consumed and the activity stays open.
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)
        screen.closeOnBack = true
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
