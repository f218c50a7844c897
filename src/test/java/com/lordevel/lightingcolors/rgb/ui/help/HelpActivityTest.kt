/*
 * Checks that HelpActivity shows titleText, bodyText and footerText in its bound views. The
 * contact view must start an ACTION_SENDTO intent with a mailto address, and the icon button must
 * finish the screen.
 */
package com.lordevel.lightingcolors.rgb.ui.help

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Test
    fun showsTheTextsAndItsButtonsWork() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals(help.titleText, (help.binding.titleView as TextView).text.toString())
        assertEquals(help.bodyText, (help.binding.bodyView as TextView).text.toString())
        assertEquals(help.footerText, (help.binding.footerView as TextView).text.toString())

        help.binding.contactView.performClick()
        val email = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The full data string is compared, so changing the help address also means changing this
        // expectation.
        assertEquals("mailto:help@rgb-lighting.example", email.dataString)

        help.binding.iconButton.performClick()
        assertTrue(help.isFinishing)
    }
}
