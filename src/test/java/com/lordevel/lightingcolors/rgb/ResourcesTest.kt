/*
 * Pins two resource ids to their numbers and the app name to its text: 2131362096 must resolve to
 * iv_splash_logo and tv_help_email must equal 2131362675, so any renumbering of these resources
 * fails here.
 */
package com.lordevel.lightingcolors.rgb

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun pinnedIdsResolveToTheirNames() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("com.lordevel.lightingcolors.rgb:id/iv_splash_logo", context.resources.getResourceName(2131362096))
        assertEquals(R.id.tv_help_email, 2131362675)
        assertEquals("RGB Lighting Colors", context.getString(R.string.app_name))
    }
}
