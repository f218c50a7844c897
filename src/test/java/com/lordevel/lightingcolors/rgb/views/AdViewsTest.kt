/*
 * Checks how the native ad templates and the banner view fill in and register their child views.
 * TemplateViewAd chooses one text for its secondary line: the store when no advertiser is set, and
 * the advertiser when both are set. When a star rating is present, the line is hidden and the
 * rating bar shows instead.
 */
package com.lordevel.lightingcolors.rgb.views

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.control.libads.ads.bannerAds.BannerAdsView
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theNativeTemplateShowsStoreAdvertiserOrRating() {
        val view = TemplateViewAd(context)
        val binding = view.binding!!
        view.setNativeAd(NativeAd(headline = "Lights", store = "Play"))
        assertEquals("Play", binding.secondary.text.toString())
        // The secondary view is registered as the NativeAdView's store view.
        assertSame(binding.secondary, binding.nativeAdView.storeView)
        assertEquals(View.GONE, binding.adStars.visibility)

        // The advertiser wins over the store when both are set, and the same secondary view is
        // then registered as the advertiser view.
        view.setNativeAd(NativeAd(store = "Play", advertiser = "Acme"))
        assertEquals("Acme", binding.secondary.text.toString())
        assertSame(binding.secondary, binding.nativeAdView.advertiserView)

        val rated = NativeAd(advertiser = "Acme", starRating = 4.0)
        view.setNativeAd(rated)
        assertEquals(View.GONE, binding.secondary.visibility)
        assertEquals(4f, binding.adStars.rating, 0f)
        // The ad object passed in is the one set on the NativeAdView.
        assertSame(rated, binding.nativeAdView.nativeAd)
    }

    @Test
    fun theSmallTemplatesAndTheBannerLayOutTheirViews() {
        val small = TemplateSmallViewAd(context).apply { setNativeAd(NativeAd(headline = "Lights", callToAction = "Install")) }
        assertEquals("Lights", small.binding!!.adHeadline.text.toString())
        // A missing body hides its view instead of leaving it empty.
        assertEquals(View.GONE, small.binding!!.adBody.visibility)
        val setting = TemplateSmallSettingViewAd(context).apply { setNativeAd(NativeAd(body = "Glow")) }
        assertEquals("Glow", setting.binding!!.adBody.text.toString())
        // A missing call to action hides its button in the setting template.
        assertEquals(View.GONE, setting.binding!!.adCallToAction.visibility)
        // The banner view holds its container as its first child.
        assertEquals(com.lordevel.lightingcolors.rgb.R.id.banner_container, BannerAdsView(context).getChildAt(0).id)
    }
}
