package com.lordevel.lightingcolors.rgb.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lordevel.lightingcolors.rgb.service.RgbService

// Hands a notification button's action to the overlay service.
class ActionNotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        context.startService(Intent(context, RgbService::class.java).setAction(intent.action))
    }
}
