/*
 * Checks that the status bar and navigation bar spacers take the platform bar heights and share
 * them through SystemBarSizeCache. Building a spacer fills the cache from the android dimen
 * resources when the cache holds -1. A spacer built later reads the cached value instead of the
 * resource.
 */
package com.lordevel.lightingcolors.rgb.views

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarSpacersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun dimen(name: String) = context.resources.getDimensionPixelSize(context.resources.getIdentifier(name, "dimen", "android"))

    @Test
    fun theSpacersAreAsTallAsTheBarsAndCacheThem() {
        // The cache is shared static state, so both heights are reset to -1 to force a fresh
        // lookup in this test.
        SystemBarSizeCache.statusBarHeight = -1
        SystemBarSizeCache.navigationBarHeight = -1
        val status = StatusBarViewSea(context)
        val navigation = NavigationBarViewSea(context)
        assertTrue(dimen("status_bar_height") > 0)
        assertEquals(dimen("status_bar_height"), SystemBarSizeCache.statusBarHeight)
        assertEquals(dimen("navigation_bar_height"), SystemBarSizeCache.navigationBarHeight)
        // The exact height of 999 is ignored, and the spacer measures to the bar height.
        status.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.EXACTLY))
        assertEquals(dimen("status_bar_height"), status.measuredHeight)
        navigation.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.EXACTLY))
        assertEquals(dimen("navigation_bar_height"), navigation.measuredHeight)

        SystemBarSizeCache.statusBarHeight = 7
        // A value already in the cache wins over the resource.
        assertEquals(7, StatusBarViewSea(context).statusBarHeight)
    }
}
