/*
 * Drives the app-open ad managers with a test AppOpenAd that counts loads and shows. The load
 * manager shows a held ad only while the ad is fresh and resumes are allowed, with a ResumeDialog
 * shown first. An ad-free purchase keeps the resume ad hidden. The show manager drops its dialog
 * once its load fails. The launch screen's open-ad flags follow its lifecycle.
 */
package com.control.libads.ads

import adcore.AdConfig
import ads.AdManager
import android.app.Dialog
import android.os.Looper
import androidx.startup.InitializationProvider
import com.android.billingclient.api.BillingClient
import com.control.libads.ads.openAds.AppLoadResumeManager
import com.control.libads.ads.openAds.AppResumeManager
import com.control.libads.ads.openAds.AppShowResumeManager
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.ui.firstopen.FirstOpenActivity
import com.lordevel.lightingcolors.rgb.ui.help.HelpActivity
import com.lordevel.lightingcolors.rgb.ui.intro.IntroActivity
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager
import dialogs.ResumeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppOpenAdsTest {

    /**
     * Runs every task queued on the main looper, so posted callbacks finish before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The ad-free switch is process-wide: a purchase in an earlier test must not carry over.
    @Before
    fun adsOn() {
        AdConfig.getInstance().adsDisabled = false
    }

    // The process lifecycle starts the way the manifest's startup provider starts it.
    private fun resumed() = Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lordevel.lightingcolors.rgb.androidx-startup").let { Robolectric.buildActivity(HelpActivity::class.java).setup().get().also { idle() } }

    /**
     * Returns the newest dialog only if it differs from the one seen before, so null means this
     * step showed no new dialog.
     */
    private fun dialogsShown(since: Dialog?) = ShadowDialog.getLatestDialog().let { if (it === since) null else it }

    @Test
    fun theLoadManagerShowsAHeldAdOnReturnAndFetchesOtherwise() {
        val activity = resumed()
        val manager = AppLoadResumeManager()
        manager.onActivityStarted(activity)
        val loads = AppOpenAd.loadCount
        // With no ad held, a resume requests exactly one load.
        manager.onResume()
        assertEquals(loads + 1, AppOpenAd.loadCount)
        idle()
        // After idling, the load's callbacks have run and the manager still holds no ad.
        assertNull(manager.ad)

        val ad = AppOpenAd()
        manager.ad = ad
        // An ad older than four hours (4 × 3,600,000 ms, plus 1 ms) is not available; setting the
        // time to now makes it fresh again.
        manager.lastAdTime = System.currentTimeMillis() - 4 * 3_600_000L - 1
        assertFalse(manager.isAdAvailable)
        manager.lastAdTime = System.currentTimeMillis()
        // Two ways to skip a resume ad are checked in turn: the adResumeDisabled flag, then
        // HelpActivity in disabledActivities. The flag is never reset here, yet the later resume
        // shows a dialog, so one of these skipped resumes consumes it.
        manager.adResumeDisabled = true
        val before = ShadowDialog.getLatestDialog()
        manager.onResume()
        assertNull(dialogsShown(before))
        manager.disabledActivities.add(HelpActivity::class.java)
        manager.onResume()
        assertNull(dialogsShown(before))
        manager.disabledActivities.clear()

        manager.onResume()
        val dialog = dialogsShown(before) as ResumeDialog
        assertTrue(dialog.isShowing)
        assertEquals(0, ad.shownCount)
        // The dialog appears first, and the ad is shown within the next 800 ms; by then the dialog
        // is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(1, ad.shownCount)
        assertFalse(dialog.isShowing)
        idle()
        // After showing, the manager releases the ad and clears showingAds.
        assertNull(manager.ad)
        assertFalse(manager.showingAds)
    }

    @Test
    fun anAdFreeUserGetsNoResumeAdAndOthersDo() {
        // Uses the shared instance that the app's startup wires up, so the app's own ad-free
        // setting applies to it.
        val manager = AppResumeManager.getInstance() as AppLoadResumeManager
        // The app comes back to the front (the process's ON_START) with an app-open ad held.
        fun backWithAnAd(): Boolean {
            val ad = AppOpenAd().also { manager.ad = it; manager.lastAdTime = System.currentTimeMillis() }
            manager.onResume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return ad.shownCount == 1
        }
        try {
            // With a remove-ads purchase made before startup and the IntroActivity launch, the
            // held ad is not shown. After the purchase is cleared and IntroActivity is launched
            // again, the next ad is shown once.
            BillingClient.addTestPurchase(BillingClient.ProductType.INAPP, BillingManager.REMOVE_ADS_ID)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lordevel.lightingcolors.rgb.androidx-startup")
            Robolectric.buildActivity(IntroActivity::class.java).setup()
            idle()
            assertFalse(backWithAnAd())
            BillingClient.clearTestPurchases()
            Robolectric.buildActivity(IntroActivity::class.java).setup()
            idle()
            assertTrue(backWithAnAd())
        } finally {
            // Cleared again in finally, so a failed assertion leaves no purchase behind for later
            // tests.
            BillingClient.clearTestPurchases()
        }
    }

    @Test
    fun theShowManagerWaitsBehindItsDialogUntilTheLoadFails() {
        val manager = AppShowResumeManager()
        manager.onActivityResumed(resumed())
        // With no ad held, a resume shows the manager's dialog while the load runs. Idling lets
        // the load fail, which sets the dialog to null and clears adLoading.
        manager.onResume()
        assertTrue(manager.dialog.isShowing)
        idle()
        assertNull(manager.dialog)
        assertFalse(manager.adLoading)
    }

    @Test
    fun theOpenAdLetsTheLaunchScreenGoOnUnlessItIsGone() {
        // The first launch only requests an open ad; with none offered, isOpenAdShowing stays
        // false.
        Robolectric.buildActivity(FirstOpenActivity::class.java).setup()
        idle()
        assertTrue(App.isOpenAdRequested)
        assertFalse(App.isOpenAdShowing)

        // Once a test open ad is offered, creating the launch screen marks it showing. The flag
        // clears after the screen starts and resumes and the looper idles.
        AdManager.instance().offerTestOpenAd()
        val launch = Robolectric.buildActivity(FirstOpenActivity::class.java).create()
        assertTrue(App.isOpenAdShowing)
        launch.start().resume()
        idle()
        assertFalse(App.isOpenAdShowing)

        // If the launch screen is destroyed before it resumes, the offered ad stays marked as
        // showing, even after idling.
        AdManager.instance().offerTestOpenAd()
        launch.pause().stop().destroy()
        Robolectric.buildActivity(FirstOpenActivity::class.java).create().pause().stop().destroy()
        assertTrue(App.isOpenAdShowing)
        idle()
        assertTrue(App.isOpenAdShowing)
    }
}
