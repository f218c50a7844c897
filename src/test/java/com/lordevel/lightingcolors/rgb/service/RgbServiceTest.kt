/*
 * Robolectric tests drive RgbService by calling onStartCommand by hand with its notification
 * action strings and rising start ids, so the order of calls is the order of commands. Each test
 * checks the effects: overlay views attached to the shadow window manager, button titles on posted
 * notifications, whether the service stopped itself, and stored preferences. They also check the
 * hand-off from a notification button to a worker and back to the service, and the flags on every
 * PendingIntent. Every test sets the overlay permission through ShadowSettings before building the
 * service, because what a start command does depends on it.
 */
package com.lordevel.lightingcolors.rgb.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lordevel.lightingcolors.rgb.waitFor
import com.lordevel.lightingcolors.rgb.worker.RGBRestartWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class RgbServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Reads the view list held by the shadow window manager, so its size is the number of overlays
     * attached right now; pausing must bring it back to 0.
     */
    private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

    /**
     * Takes the last notification posted through NotificationManager, which can differ from the
     * foreground one, and turns its action titles into strings so button labels can be compared in
     * order.
     */
    private fun lastActions() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().actions.map { it.title.toString() }

    @Test
    fun theOverlayFollowsStartPauseResumeAndStop() {
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildService(RgbService::class.java).create()
        val service = controller.get()
        // Creating the service is enough to post a foreground notification, before any start
        // command arrives.
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        val start = Intent(context, RgbService::class.java).setAction("action_notification_start")
        service.onStartCommand(start, 0, 1)
        // A repeated start with the same action must not attach a second overlay, so the count
        // stays at 1.
        service.onStartCommand(start, 0, 2)
        assertEquals(1, overlays().size)
        service.onStartCommand(Intent(start).setAction("action_notification_pause"), 0, 3)
        assertEquals(0, overlays().size)
        // A paused service swaps its buttons to Resume followed by Stop; after resume they go back
        // to Pause and Stop.
        assertEquals(listOf("Resume", "Stop"), lastActions())
        service.onStartCommand(Intent(start).setAction("action_notification_resume"), 0, 4)
        assertEquals(1, overlays().size)
        assertEquals(listOf("Pause", "Stop"), lastActions())
        service.onStartCommand(Intent(start).setAction("action_notification_stop"), 0, 5)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutOverlayPermissionItStopsAndStoresNothing() {
        ShadowSettings.setCanDrawOverlays(false)
        val service = Robolectric.buildService(RgbService::class.java).create().get()
        // Without the permission, a start makes the service stop itself, attaches no overlay and
        // leaves "key_action" unset in the preference store.
        service.onStartCommand(Intent(context, RgbService::class.java).setAction("action_notification_start"), 0, 1)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(0, overlays().size)
        assertNull(PreferenceStore.getInstance(context).getString("key_action"))
    }

    @Test
    fun theNotificationsActionsReachTheServiceThroughTheWorker() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(RgbService::class.java).create().get()
        // Sending the Pause button's PendingIntent does not call the service directly; it enqueues
        // work tagged with the RGBRestartWorker class name.
        shadowOf(service).lastForegroundNotification.actions.first { it.title == "Pause" }.actionIntent.send()
        val work = WorkManager.getInstance(context)
        // Polls until exactly one work item with that tag has SUCCEEDED; singleOrNull yields null
        // for zero or several items, so the wait goes on in both cases.
        waitFor { work.getWorkInfosByTag(RGBRestartWorker::class.java.name).get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        // The worker restarts the service, and nextStartedService pops the intent it recorded on
        // the application shadow.
        val started = shadowOf(context as Application).nextStartedService
        assertEquals(RgbService::class.java.name, started.component!!.className)
        assertEquals("action_notification_pause", started.action)
    }

    @Test
    fun theNotificationsIntentsAreImmutableAndItsDismissalIsLogged() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(RgbService::class.java).create().get()
        service.onStartCommand(Intent(context, RgbService::class.java).setAction("action_notification_pause"), 0, 1)
        // Both the foreground notification and the one last posted through NotificationManager are
        // checked, since the service posts through both.
        val posted = listOf(shadowOf(service).lastForegroundNotification, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last())
        // The content intent, the delete intent and every action intent must be immutable.
        posted.flatMap { listOf(it.contentIntent, it.deleteIntent) + it.actions.map { action -> action.actionIntent } }
            .forEach { assertTrue(shadowOf(it).isImmutable) }
        posted.last().deleteIntent.send()
        // Idling the main looper lets the delete intent be delivered before the log is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one dismissal entry is expected, and its bundle carries the action that was
        // current when the notification was posted, here pause.
        assertEquals(listOf("event dismiss_notification Bundle[{action=action_notification_pause}]"), ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg })
    }
}
