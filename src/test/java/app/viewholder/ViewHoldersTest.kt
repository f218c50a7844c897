/*
 * Inflates each item layout and checks that its view holder picks up the expected view id. A
 * renamed id, or a holder bound to the wrong layout, fails here.
 */
package app.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.lordevel.lightingcolors.rgb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewHoldersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The FrameLayout parent only supplies layout params; with attachToRoot false, the inflated
     * root itself goes to the holder.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    @Test
    fun eachHolderBindsItsLayout() {
        assertEquals(R.id.iv_theme_default, DefaultThemeViewHolder(inflate(R.layout.item_theme_default)).wallpaperView.id)
        assertEquals(R.id.iv_remove_custom_theme, CustomThemeViewHolder(inflate(R.layout.item_theme_custom)).removeButton.id)
        assertEquals(R.id.itv_style_category, ThemeCategoryViewHolder(inflate(R.layout.item_style_category)).categoryView.id)
        assertEquals(R.id.iv_lock, StyleViewHolder(inflate(R.layout.item_style)).binding.lockView.id)
        assertEquals(R.id.iv_border_color, ColorCircleViewHolder(inflate(R.layout.item_color_circle)).colorCircle.id)
        // StyleViewHolder and BackgroundEffectViewHolder expose their views through a binding, and
        // the other four through direct fields.
        assertEquals(R.id.img_edit, BackgroundEffectViewHolder(inflate(R.layout.item_background_effect)).binding.editView.id)
    }
}
