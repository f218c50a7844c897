/*
 * Turns each received broadcast into a one-time background job: the intent's action string is
 * copied under key_action into the job's input, and WorkManager runs RGBRestartWorker with it
 * later, off the receiver's thread.
 */
package com.lordevel.lightingcolors.rgb.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lordevel.lightingcolors.rgb.worker.RGBRestartWorker

// Hands a notification button's action to the overlay service, through RGBRestartWorker.
class ActionNotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val input = Data.Builder().putString("key_action", intent.action).build()
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(RGBRestartWorker::class.java).setInputData(input).build())
    }
}
