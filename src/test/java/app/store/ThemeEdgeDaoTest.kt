/*
 * Tests the theme DAO on the app database with BorderConfig rows built by theme(). One test covers
 * insert with a generated id, an update of a float field, replacement on a clashing id, and
 * delete. The other pins what each query filters on and how it orders the rows.
 */
package app.store

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import model.BorderConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeEdgeDaoTest {

    private val dao = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Context>()).itemList()

    private fun theme(iid: Int, isDefault: Boolean, createTime: Long, tag: String = "") = BorderConfig().also {
        it.iid = iid
        it.name = "t$iid"
        it.isDefault = isDefault
        it.createTime = createTime
        it.tag = tag
    }

    @Test
    fun addUpdateRemoveAndGetByIid() {
        assertNull(dao.first())
        dao.add(theme(5, false, 1, "hot"))
        val stored = dao.get(5)!!
        // The row id is generated on insert; iid 5 is only the lookup key.
        assertTrue(stored.id > 0)
        stored.name = "renamed"
        stored.degreeRunLinear = 45.5f
        dao.update(stored)
        assertEquals("renamed", dao.get(5)!!.name)
        assertEquals(45.5f, dao.get(5)!!.degreeRunLinear, 0f)
        // Adding a row with the stored id replaces the existing row rather than failing or adding
        // one, so the name goes back to t5.
        dao.add(theme(5, false, 2).also { it.id = stored.id })
        assertEquals("t5", dao.get(5)!!.name)
        dao.remove(stored)
        assertNull(dao.get(5))
    }

    @Test
    fun queriesFilterAndOrderAsTheirSqlSays() {
        dao.addAll(theme(9, true, 5, "hot,custom"), theme(3, true, 5, "new"), theme(7, true, 2, "Custom"), theme(12, false, 9, "custom"))
        // The non-default row 12 comes first. getAll lists only the defaults, by createTime: 7
        // (time 2) before 3 and 9 (both 5). findByName matches "cust" in tags regardless of case,
        // so "Custom" counts and "new" does not.
        assertEquals(12, dao.first().iid)
        assertEquals(listOf(7, 3, 9), dao.getAll().map { it.iid })
        assertEquals(listOf(12, 9, 7), dao.findByName("cust").map { it.iid })
        dao.clear()
        // clear empties getAll but keeps row 12, the non-default one, so first() still finds it.
        assertEquals(emptyList<Int>(), dao.getAll().map { it.iid })
        assertEquals(12, dao.first().iid)
    }
}
