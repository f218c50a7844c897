/*
 * Checks custom text views and pagers built from Robolectric attribute sets. ITextView loads the
 * font asset named by typeFontTtf, keeps bold, and falls back to its plain typeface when the asset
 * is missing. EdgeTextView takes the bold or medium Quicksand face from textStyle. A pager with
 * swipeEnabled false ignores a touch that an unconfigured pager accepts.
 */
package com.cyriren.iother

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.views.EdgeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.lordevel.lightingcolors.rgb.utils.TypefaceLoader

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontViewsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds an AttributeSet from pairs of attribute id and string value, as a layout file would
     * supply them.
     */
    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    @Test
    fun aFontAttributePicksTheAssetAndKeepsBold() {
        val view = ITextView(context, attrs(R.attr.typeFontTtf to "quicksand_medium.ttf", android.R.attr.textStyle to "bold"))
        assertTrue(view.typeface.isBold)
        // The typeface must differ from that of a view built without attributes, so the asset was
        // applied and not just the bold style.
        assertNotEquals(ITextView(context).typeface, view.typeface)
        val missing = ITextView(context, attrs(R.attr.typeFontTtf to "missing.ttf"))
        // A missing asset gives the same typeface as no attribute at all, rather than failing.
        assertEquals(ITextView(context).typeface, missing.typeface)
    }

    @Test
    fun edgeTextViewPicksBoldOrMediumByTextStyle() {
        // assertSame requires the exact instance TypefaceLoader returns for each file name.
        assertSame(TypefaceLoader.getTypeface(context, "quicksand_bold.ttf"), EdgeTextView(context, attrs(android.R.attr.textStyle to "bold")).typeface)
        assertSame(TypefaceLoader.getTypeface(context, "quicksand_medium.ttf"), EdgeTextView(context, attrs(android.R.attr.textStyle to "normal")).typeface)
    }

    @Test
    fun aSwipeDisabledPagerIgnoresDrags() {
        // Two pages of plain views give every pager something to page through.
        val adapter = object : PagerAdapter() {
            override fun getCount() = 2
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int) = View(context).also { container.addView(it) }
        }
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        // Both SwipeViewPager classes are tested with swiping disabled, and this package's class
        // with no attributes serves as the control.
        val pagers: List<ViewPager> = listOf(
            com.lordevel.lightingcolors.rgb.views.SwipeViewPager(context, attrs(R.attr.swipeEnabled to "false")),
            SwipeViewPager(context, attrs(R.attr.swipeEnabled to "false")),
            SwipeViewPager(context, attrs()),
        )
        pagers.forEach { it.adapter = adapter }
        // A disabled pager neither handles nor intercepts the down event, while the control
        // consumes it in onTouchEvent.
        assertFalse(pagers[0].onTouchEvent(down) || pagers[0].onInterceptTouchEvent(down))
        assertFalse(pagers[1].onTouchEvent(down) || pagers[1].onInterceptTouchEvent(down))
        assertTrue(pagers[2].onTouchEvent(down))
    }
}
