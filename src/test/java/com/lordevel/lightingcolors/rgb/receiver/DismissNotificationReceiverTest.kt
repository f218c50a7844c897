/*
 * Checks that DismissNotificationReceiver logs a dismiss_notification event under the
 * FirebaseAnalytics tag for each broadcast. The bundle holds the intent's action extra when one is
 * given and is empty when the intent is null.
 */
package com.lordevel.lightingcolors.rgb.receiver

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DismissNotificationReceiverTest {

    @Test
    fun logsTheEventWithTheActionOrWithout() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DismissNotificationReceiver().onReceive(context, Intent().putExtra("action", "stop"))
        // A null intent must not throw, and it still produces an event.
        DismissNotificationReceiver().onReceive(context, null)
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertEquals(listOf("event dismiss_notification Bundle[{action=stop}]", "event dismiss_notification Bundle[{}]"), events)
    }
}
