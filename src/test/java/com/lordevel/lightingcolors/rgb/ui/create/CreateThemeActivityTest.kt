/*
 * Drives CreateThemeActivity against a seeded database by clicking recycler items by adapter
 * position and saving, then reads the rows back through the itemList DAO. open() builds the launch
 * intent from the theme iid plus either the edit flag or the create-new flag, which are the keys
 * the activity reads. Premium choices are tried both before and after a test purchase, and
 * purchases are cleared after each test.
 */
package com.lordevel.lightingcolors.rgb.ui.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.init.DatabaseSeeder
import app.init.DefaultSortedTable
import com.android.billingclient.api.BillingClient
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateThemeActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Saved custom themes are looked up with findByName("custom"); the edit test compares the rows
     * returned for "" before and after saving.
     */
    private val themes = AppDatabase.getInstance(context).itemList()

    @Before
    fun seed() = DatabaseSeeder(DefaultSortedTable(), context, AppDatabase.getInstance(context)).call()

    @After
    fun forgetPurchases() = BillingClient.clearTestPurchases()

    private fun open(iid: Int, edit: Boolean): CreateThemeActivity {
        val intent = Intent(context, CreateThemeActivity::class.java).putExtra("key_create_theme_iid", iid)
            .putExtra(if (edit) "key_edit_theme" else "key_is_create_new_theme", true)
        // Idles after setup so that database loads have filled the adapters before any click.
        return Robolectric.buildActivity(CreateThemeActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Measures the list and lays it out at a fixed 2000 by 300, so the RecyclerView creates view
     * holders; without a layout pass findViewHolderForAdapterPosition returns null and the !!
     * throws.
     */
    private fun CreateThemeActivity.click(list: Int, position: Int) {
        val recycler = requireViewById<RecyclerView>(list)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 2000, 300)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun aNewThemeIsSavedWithWhatWasChosen() {
        val editor = open(-1, false)
        editor.click(R.id.rv_style_category, 1) // the "Basic" pack: Diamond, then the premium font
        editor.click(R.id.rv_style, 0)
        editor.click(R.id.rv_border_color, 1)
        editor.requireViewById<EditText>(R.id.et_theme_name).setText("Mine")
        editor.requireViewById<android.view.View>(R.id.tv_save_theme).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val saved = themes.findByName("custom").single { it.name == "Mine" }
        // The border colour clicked at position 1 must be stored as PALETTE[1], so the adapter
        // position maps directly to the palette index.
        assertEquals(CreateThemeActivity.PALETTE[1], saved.borderColors)
        assertEquals("VECTOR", saved.borderStyle)
        assertEquals("M12 2L22 12L12 22L2 12Z", saved.pathBorderStyle)
        assertEquals("NONE", saved.effectType)
        // In the seeded database, a new theme is expected to be saved with iid 10.
        assertEquals(10, saved.iid)
    }

    @Test
    fun editingChangesThatRowOnly() {
        // Map of iid to border colours; subtracting key 1 from both maps checks that every row
        // other than the edited one is unchanged.
        val before = themes.findByName("").map { it.iid to it.borderColors }.toMap()
        val editor = open(1, true)
        editor.click(R.id.rv_border_color, 3)
        editor.save()
        val after = themes.findByName("").map { it.iid to it.borderColors }.toMap()
        // Clicking position 3 while editing iid 1 stores PALETTE[3] on that row.
        assertEquals(CreateThemeActivity.PALETTE[3], after[1])
        assertEquals(before - 1, after - 1)
    }

    @Test
    fun premiumEffectsAndStylesNeedAPurchase() {
        val editor = open(-1, false)
        // Effect 2 is premium, so without a purchase the click is refused and effectType stays
        // "NONE"; the premium style at position 1 likewise leaves borderStyle unset.
        editor.click(R.id.rv_background_effect, 2)
        assertEquals("NONE", editor.theme.effectType)
        editor.click(R.id.rv_style_category, 1)
        editor.click(R.id.rv_style, 1)
        assertEquals("", editor.theme.borderStyle)
        // After the purchase and an idle, the same clicks take effect and set R_SNAKE and TEXT.
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP, BillingManager.PREMIUM_ID)
        idle()
        editor.click(R.id.rv_background_effect, 2)
        assertEquals("R_SNAKE", editor.theme.effectType)
        editor.click(R.id.rv_style, 1)
        assertEquals("TEXT", editor.theme.borderStyle)
    }

    @Test
    fun anIidWithNoThemeStartsANewOne() {
        // With the edit flag but an iid that has no row, isEdit is false, so save inserts a new
        // custom theme that gets iid 10.
        val editor = open(99, true)
        assertFalse(editor.isEdit)
        editor.save()
        assertTrue(themes.findByName("custom").any { it.iid == 10 })
    }
}
