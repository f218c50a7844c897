/*
 * Seeds the database and opens DetailThemeActivity for a chosen iid with the edit flag off, then
 * checks what the apply button does by reading WallpaperRenderer.KEY_CURRENT_THEME from the
 * preference store, where -1 means nothing was applied.
 */
package com.lordevel.lightingcolors.rgb.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.init.DatabaseSeeder
import app.init.DefaultSortedTable
import app.ui.lighting.edge.render.WallpaperRenderer
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class DetailThemeActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun seed() = DatabaseSeeder(DefaultSortedTable(), context, AppDatabase.getInstance(context)).call()

    private fun open(iid: Int) = Robolectric.buildActivity(DetailThemeActivity::class.java,
        Intent(context, DetailThemeActivity::class.java).putExtra("key_detail_theme_iid", iid).putExtra("key_edit_theme", false)).setup().get()

    private fun current() = PreferenceStore.getInstance(context).getInt(WallpaperRenderer.KEY_CURRENT_THEME, -1)

    @Test
    fun appliesAFreeThemeAndRefusesAPremiumOneWhileUnpaid() {
        // In the seed, iid 3 is premium; with nothing bought, apply leaves the stored theme at -1
        // and the screen stays open.
        val premium = open(3)
        premium.requireViewById<View>(R.id.tv_apply_theme).performClick()
        assertEquals(-1, current())
        assertFalse(premium.isFinishing)

        // Theme 1 is free, so apply stores iid 1, sets RESULT_OK and finishes.
        val free = open(1)
        free.requireViewById<View>(R.id.tv_apply_theme).performClick()
        assertEquals(1, current())
        assertEquals(Activity.RESULT_OK, shadowOf(free).resultCode)
        assertTrue(free.isFinishing)
    }

    @Test
    fun anIidWithNoThemeClosesTheScreen() {
        // When the iid has no row, the screen is already finishing once setup returns.
        assertTrue(open(99).isFinishing)
    }
}
