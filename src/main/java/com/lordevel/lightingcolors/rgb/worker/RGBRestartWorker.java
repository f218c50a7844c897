/*
 * A WorkManager worker that restarts RgbService with the action passed in as input data under
 * key_action. On Android O and later it starts the service through
 * ServiceStarter.startForegroundService, and any exception from that start is printed and ignored.
 * On older versions it calls startService directly. The worker returns success with empty output
 * in every case, so WorkManager never retries it.
 */
package com.lordevel.lightingcolors.rgb.worker;

import compat.ServiceStarter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lordevel.lightingcolors.rgb.service.RgbService;

public final class RGBRestartWorker extends Worker {
    public RGBRestartWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Context applicationContext = getApplicationContext();
        Intent intent = new Intent(getApplicationContext(), RgbService.class);
        // If the input has no key_action, the action is null.
        intent.setAction(getInputData().getString("key_action"));
        // From Android O onward, services launched from the background must be started as
        // foreground services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ServiceStarter.startForegroundService(applicationContext, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            applicationContext.startService(intent);
        }
        // Success is reported even when the start threw an exception, so that failure is not
        // retried.
        return ListenableWorker.Result.success(Data.EMPTY);
    }
}
