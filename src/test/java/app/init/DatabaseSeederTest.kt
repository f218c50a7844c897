/*
 * Checks the database seeder against the app database. After it runs twice, there must be exactly
 * one copy of each seeded theme and style, with the expected iids, names, group, style modes and
 * path.
 */
package app.init

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import model.Mode

@RunWith(RobolectricTestRunner::class)
class DatabaseSeederTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = AppDatabase.getInstance(context)

    @Test
    fun seedsThemesAndStylesOnceWithTheirNumbering() {
        // A second seeding on the same database must add no rows, or the iid list below would
        // repeat values.
        DatabaseSeeder(DefaultSortedTable(), context, database).call()
        DatabaseSeeder(DefaultSortedTable(), context, database).call()

        val themes = database.itemList().findByName("")
        // the app's own theme (iid 0), etheme 1-3, the four RGB themes 4-7, etheme2 8-9
        assertEquals((0..9).toList(), themes.map { it.iid }.sorted())
        assertEquals("RGB Run", database.itemList().get(4)!!.name)
        assertEquals("Purple Hole", database.itemList().get(8)!!.name)
        // first() must give iid 9, the last number in the seeded range.
        assertEquals(9, database.itemList().first().iid)

        assertEquals(listOf("Basic"), database.itemGroup().getAll().map { it.name })
        val defaults = database.itemStore().findByName("default")
        assertEquals(listOf(1), defaults.map { it.iid })
        assertEquals(Mode.DEF, defaults[0].styleType)
        val pack = database.itemStore().findByName("Basic")
        // The Basic pack holds iids 2 and 3, in that order, as a vector style and then a text
        // style.
        assertEquals(listOf(2, 3), pack.map { it.iid })
        assertEquals(listOf(Mode.VECTOR, Mode.TEXT), pack.map { it.styleType })
        assertEquals("M12 2L22 12L12 22L2 12Z", database.itemStore().get(2).path)
    }
}
