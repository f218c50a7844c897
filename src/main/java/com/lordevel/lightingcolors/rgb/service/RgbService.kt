/*
 * Runs a foreground service that keeps a full-screen overlay view above other apps, which ignores
 * touches and key input, and drives it from intent actions and notification buttons. onCreate
 * posts the first notification, gets the WindowManager, inflates the overlay without attaching it,
 * and starts watching rotation and layout. onStartCommand saves each action in PreferenceStore
 * under "key_action", then adds or removes the overlay or stops the service; showNotification
 * reposts the notification to match. Rotation changes reach updateOverlayLayout through the shared
 * lastRotation field, and the overlay is resized to the real display size unless the saved action
 * is pause or stop.
 */
package com.lordevel.lightingcolors.rgb.service

import app.ui.overlay.layout.task.OverlayLayoutTask
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.Point
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.receiver.ActionNotificationBroadcast
import com.lordevel.lightingcolors.rgb.receiver.DismissNotificationReceiver
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity as MainActivity
import prefs.PreferenceStore

class RgbService : Service() {

    /**
     * Null when pre-M devices return something other than a WindowManager; every use goes through
     * a safe call, so overlay work then does nothing.
     */
    var windowManager: WindowManager? = null
    /**
     * Inflated once in onCreate and reused for every add and remove, so whether it has a parent
     * tells whether it is attached to the window manager right now.
     */
    var overlayView: View? = null
    /**
     * Last display rotation acted on, a quarter-turn value from 0 to 3. The orientation listener
     * and onConfigurationChanged share it, so whichever sees a turn first does the relayout and
     * the other sees no change.
     */
    var lastRotation = 0
    var orientationListener: OrientationEventListener? = null

    /**
     * Buffer that getRealSize overwrites before each use. It holds the full display including
     * system bars, e.g. 1080 x 2400 in portrait and 2400 x 1080 after turning to landscape.
     */
    val screenSize = Point()

    /**
     * Posts the service notification again, offering "Pause" while the overlay
     * is running and "Resume" while it is paused.
     */
    fun showNotification(context: Context, notificationId: Int, isRunning: Boolean) {
        val myNm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val currentSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "notification_channel_id"

        // A channel's sound, vibration and importance only take effect the first time its ID is
        // created, and later calls with the same ID keep those first settings.
        val notificationBuilder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    channelId,
                    context.packageName,
                    NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(
                    currentSound,
                    AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
            )
            channel.enableVibration(true)
            channel.enableLights(true)
            val builder = NotificationCompat.Builder(context, channelId)
            myNm.createNotificationChannel(channel)
            builder
        } else {
            val builder = NotificationCompat.Builder(context, channelId).apply {
                setSound(currentSound)
                setVibrate(longArrayOf(0, 500, 0, 500))
                setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                setPriority(NotificationCompat.PRIORITY_HIGH)
            }
            builder
        }

        val notificationIntentStop = Intent(context, ActionNotificationBroadcast::class.java)
        notificationIntentStop.action = ACTION_NOTIFICATION_STOP
        // Every pending intent here uses notificationId as its request code. They stay separate
        // because their actions differ, and FLAG_UPDATE_CURRENT lets a repost refresh an existing
        // one instead of making another.
        val notificationPendingIntentStop = PendingIntent.getBroadcast(
                context,
                notificationId,
                notificationIntentStop,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val actionStop = NotificationCompat.Action.Builder(
                R.drawable.ic_stop_black_24dp,
                "Stop",
                notificationPendingIntentStop
        ).build()

        val notificationIntentToggle = Intent(context, ActionNotificationBroadcast::class.java)
        // The toggle asks for the opposite of the current state: PAUSE while running and RESUME
        // while paused.
        notificationIntentToggle.action = if (isRunning) ACTION_NOTIFICATION_PAUSE else ACTION_NOTIFICATION_RESUME
        val notificationPendingIntentToggle = PendingIntent.getBroadcast(
                context,
                notificationId,
                notificationIntentToggle,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val actionToggle = (if (isRunning)
            NotificationCompat.Action.Builder(
                    R.drawable.ic_pause_black,
                    "Pause",
                    notificationPendingIntentToggle
            )
        else
            NotificationCompat.Action.Builder(
                    R.drawable.ic_play_arrow_black,
                    "Resume",
                    notificationPendingIntentToggle
            )).build()

        val appName = context.resources.getString(R.string.app_name)

        notificationBuilder.setSmallIcon(R.drawable.ic_remove_circle_white)
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
        notificationBuilder.setContentTitle(appName)
        notificationBuilder.setContentText(if (isRunning) "Running" else "Paused")
        // Reposting under the same ID replaces the existing notification, and this flag stops each
        // update from sounding or vibrating again.
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setOngoing(false)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.addAction(actionToggle)
        notificationBuilder.addAction(actionStop)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        val resultIntent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front and
        // hands it the intent instead of stacking a new copy.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val resultPendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(resultPendingIntent)
        // Swiping the notification away saves RESUME while running and PAUSE while paused.
        // dismissIntent always uses NOTIFICATION_ID and an intent with no action, so only one such
        // pending intent exists, and the extra from the latest post wins.
        notificationBuilder.setDeleteIntent(dismissIntent(context, if (isRunning) ACTION_NOTIFICATION_RESUME else ACTION_NOTIFICATION_PAUSE))
        myNm.notify(notificationId, notificationBuilder.build())
    }

    // Dismissing the notification is logged with the action that posted it.
    private fun dismissIntent(context: Context, action: String): PendingIntent = PendingIntent.getBroadcast(
            context,
            NOTIFICATION_ID,
            Intent(context, DismissNotificationReceiver::class.java).putExtra("action", action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    @SuppressLint("InflateParams")
    override fun onCreate() {
        super.onCreate()

        // Builds the same notification as showNotification does in its running state, except that
        // swiping it away records START.
        val myNm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val currentSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "notification_channel_id"

        val notificationBuilder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    channelId,
                    packageName,
                    NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(
                    currentSound,
                    AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
            )
            channel.enableVibration(true)
            channel.enableLights(true)
            val builder = NotificationCompat.Builder(this, channelId)
            myNm.createNotificationChannel(channel)
            builder
        } else {
            val builder = NotificationCompat.Builder(this, channelId).apply {
                setSound(currentSound)
                setVibrate(longArrayOf(0, 500, 0, 500))
                setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                setPriority(NotificationCompat.PRIORITY_HIGH)
            }
            builder
        }

        val notificationIntentStop = Intent(this, ActionNotificationBroadcast::class.java)
        notificationIntentStop.action = ACTION_NOTIFICATION_STOP
        val notificationPendingIntentStop = PendingIntent.getBroadcast(
                this,
                NOTIFICATION_ID,
                notificationIntentStop,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val actionStop = NotificationCompat.Action.Builder(
                R.drawable.ic_stop_black_24dp,
                "Stop",
                notificationPendingIntentStop
        ).build()

        val notificationIntentPause = Intent(this, ActionNotificationBroadcast::class.java)
        notificationIntentPause.action = ACTION_NOTIFICATION_PAUSE
        val notificationPendingIntentPause = PendingIntent.getBroadcast(
                this,
                NOTIFICATION_ID,
                notificationIntentPause,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val actionPause =
                NotificationCompat.Action.Builder(
                        R.drawable.ic_pause_black,
                        "Pause",
                        notificationPendingIntentPause
                ).build()

        val appName = resources.getString(R.string.app_name)

        notificationBuilder.setSmallIcon(R.drawable.ic_remove_circle_white)
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
        notificationBuilder.setContentTitle(appName)
        notificationBuilder.setContentText("Running")
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setOngoing(false)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.addAction(actionPause)
        notificationBuilder.addAction(actionStop)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        val resultIntent = Intent(this, MainActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val resultPendingIntent = PendingIntent.getActivity(
                this,
                NOTIFICATION_ID,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(resultPendingIntent)
        notificationBuilder.setDeleteIntent(dismissIntent(this, ACTION_NOTIFICATION_START))
        val notification = notificationBuilder.build()

        // Also shows the notification. On O and later this must run soon after
        // startForegroundService, or the system stops the app.
        startForeground(NOTIFICATION_ID, notification)

        // getSystemService(Class) exists only from M, so older versions look the service up by
        // name and check its type.
        windowManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSystemService(WindowManager::class.java)
        } else {
            val obj = this
                    .getSystemService(Context.WINDOW_SERVICE)
            if (obj is WindowManager) {
                obj
            } else {
                null
            }
        }
        // Inflated with no parent, so the view has no layout params until addOverlayView attaches
        // it; until then updateOverlayLayout's type check fails and it does nothing.
        overlayView = LayoutInflater.from(this).inflate(R.layout.window_manager, null)
        lastRotation = windowManager?.defaultDisplay?.rotation ?: 0
        // Re-layout the overlay whenever the display rotation changes
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // The listener reports raw sensor angles many times a second, and comparing the
                // display's quarter-turn rotation reduces those to real orientation changes.
                val rotation = windowManager?.defaultDisplay?.rotation ?: 0
                if (lastRotation != rotation) {
                    lastRotation = rotation
                    updateOverlayLayout()
                }
            }
        }
        orientationListener?.enable()

        overlayView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Copying the mutable property into a local lets the null check and the lock act
                // on the same reference. A new OverlayLayoutTask is posted after every layout pass
                // of the overlay.
                val synchronizedTarget = overlayView
                if (synchronizedTarget != null)
                synchronized(synchronizedTarget) {
                    synchronizedTarget.post(OverlayLayoutTask(synchronizedTarget, this@RgbService))
                }

            }
        })
    }

    /**
     * Resizes the overlay to the current real display size, or adds it back if it has no parent
     * but still carries window params. It is skipped while the saved action is stop or pause, e.g.
     * key_action = action_notification_pause leaves the view detached through rotations.
     */
    fun updateOverlayLayout() {
        val action = PreferenceStore.getInstance(this).getString("key_action")
        if (action != ACTION_NOTIFICATION_STOP && action != ACTION_NOTIFICATION_PAUSE) {
            overlayView?.let {
                windowManager?.let {
                    // Real size includes the system bars, so after turning a 1080 x 2400 phone the
                    // overlay becomes 2400 x 1080.
                    it.defaultDisplay.getRealSize(screenSize)
                    val layoutParams = overlayView?.layoutParams
                    if (layoutParams is WindowManager.LayoutParams) {
                        val params = layoutParams
                        params.x = 0
                        params.y = 0
                        params.width = screenSize.x
                        params.height = screenSize.y
                        // updateViewLayout works only on a view that is already attached, so a
                        // detached view is added instead.
                        if (overlayView!!.parent != null) {
                            it.updateViewLayout(overlayView, layoutParams)
                        } else {
                            it.addView(overlayView, layoutParams)
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation can also arrive as a configuration change, and lastRotation turns the second
        // notice of the same turn into a no-op.
        val rotation = windowManager?.defaultDisplay?.rotation ?: 0
        if (lastRotation != rotation) {
            lastRotation = rotation
            updateOverlayLayout()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without overlay permission, adding the window would fail, so the service stops itself.
        // START_STICKY is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            stopSelf()
            return START_STICKY
        }

        // A sticky restart delivers a null intent, so nothing changes and the previously saved
        // action stays in PreferenceStore.
        if (intent != null) {
            val action: String? = intent.action
            if (action != null) {
                // The action is saved before it is handled so that updateOverlayLayout, run on
                // later rotations, sees the current state. Unknown actions are saved too, but they
                // match no branch below.
                PreferenceStore.getInstance(this).putString("key_action", action)

                when (action) {
                    ACTION_NOTIFICATION_START -> addOverlayView()
                    ACTION_NOTIFICATION_PAUSE -> {
                        removeOverlayView()
                        showNotification(this, NOTIFICATION_ID, false)
                    }
                    ACTION_NOTIFICATION_RESUME -> {
                        addOverlayView()
                        showNotification(this, NOTIFICATION_ID, true)
                    }
                    // stopSelf leads to onDestroy, which removes the overlay and the notification.
                    ACTION_NOTIFICATION_STOP -> stopSelf()
                }
            }
        }
        return START_STICKY
    }

    /**
     * Builds fresh params for a full-screen window anchored top-left. FLAG_NOT_TOUCHABLE and
     * FLAG_NOT_FOCUSABLE pass touches and key input through to the apps below.
     */
    fun addOverlayView() {
        windowManager?.defaultDisplay?.getRealSize(screenSize)
        val params = WindowManager.LayoutParams()
        params.x = 0
        params.y = 0
        params.width = screenSize.x
        params.height = screenSize.y
        params.gravity = Gravity.TOP or Gravity.START
        // TYPE_SYSTEM_OVERLAY is deprecated from O on, where overlay windows must use
        // TYPE_APPLICATION_OVERLAY.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        params.format = PixelFormat.TRANSLUCENT

        overlayView?.let {
            // Adding a view that is already attached throws, so the parent check makes a repeated
            // START or RESUME a no-op.
            if (it.parent == null) {
                windowManager?.addView(it, params)
            }
        }
    }

    fun removeOverlayView() {
        overlayView?.let {
            // Removing a view that is not attached throws, so two PAUSE actions in a row remove it
            // only once.
            if (it.parent != null) {
                windowManager?.removeView(overlayView)
            }
        }
    }

    /**
     * Only ever started, never bound; returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The overlay is detached and rotation callbacks are stopped so that neither outlives the
        // service; stopForeground(true) also removes the notification.
        removeOverlayView()
        orientationListener?.disable()
        stopForeground(true)
    }

    companion object {
        /**
         * Serves as the notification ID and as the request code of every pending intent here,
         * since onStartCommand passes it to showNotification.
         */
        private const val NOTIFICATION_ID = 111
        /**
         * These strings are matched exactly in onStartCommand and compared with the value saved
         * under key_action in updateOverlayLayout.
         */
        private const val ACTION_NOTIFICATION_START = "action_notification_start"
        private const val ACTION_NOTIFICATION_STOP = "action_notification_stop"
        private const val ACTION_NOTIFICATION_PAUSE = "action_notification_pause"
        private const val ACTION_NOTIFICATION_RESUME = "action_notification_resume"
    }
}
