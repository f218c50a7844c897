package com.lordevel.lightingcolors.rgb.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lordevel.lightingcolors.rgb.receiver.ActionNotificationBroadcast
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
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.lang.reflect.Proxy
import prefs.PreferenceStore
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RgbServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun lastActions() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().actions.map { it.title.toString() }

    @Test
    fun theOverlayFollowsStartPauseResumeAndStop() {
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildService(RgbService::class.java).create()
        val service = controller.get()
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        val start = Intent(context, RgbService::class.java).setAction("action_notification_start")
        service.onStartCommand(start, 0, 1)
        service.onStartCommand(start, 0, 2)
        assertEquals(1, overlays().size)
        service.onStartCommand(Intent(start).setAction("action_notification_pause"), 0, 3)
        assertEquals(0, overlays().size)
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
        service.onStartCommand(Intent(context, RgbService::class.java).setAction("action_notification_start"), 0, 1)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(0, overlays().size)
        assertNull(PreferenceStore.getInstance(context).getString("key_action"))
    }

    @Test
    fun theReceiverAndTheWorkerStartTheServiceWithTheirAction() {
        ActionNotificationBroadcast().onReceive(context, Intent("action_notification_pause"))
        val forwarded = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(RgbService::class.java.name, forwarded.component!!.className)
        assertEquals("action_notification_pause", forwarded.action)

        val input = Data.Builder().putString("key_action", "action_notification_start").build()
        val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Runnable::run, none<TaskExecutor>(), WorkerFactory.getDefaultWorkerFactory(), none<ProgressUpdater>(), none<ForegroundUpdater>())
        assertEquals(ListenableWorker.Result.success(), RGBRestartWorker(context, parameters).doWork())
        assertEquals("action_notification_start", shadowOf(context as android.app.Application).nextStartedService.action)
    }
}
