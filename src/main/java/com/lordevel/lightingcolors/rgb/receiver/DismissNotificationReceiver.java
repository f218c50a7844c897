/*
 * Reports a dismissed notification to Firebase Analytics as the event "dismiss_notification",
 * carrying the intent's "action" extra, then writes an ErrorLogger entry naming this class and
 * onReceive.
 */
package com.lordevel.lightingcolors.rgb.receiver;

import app.logging.ErrorLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DismissNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context skips the analytics event, but the ErrorLogger call below still runs.
        if (context != null) {
            Bundle bundle = new Bundle();
            if (intent != null) {
                // A missing extra makes getStringExtra return null, and that null is stored as the
                // "action" value.
                bundle.putString("action", intent.getStringExtra("action"));
            }
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            // The constant has 20 characters and no spaces, so trimming, the space replacement and
            // the 40-character cut leave it unchanged.
            String trimmed = StringsKt.trim("dismiss_notification").toString();
            String eventName = StringsKt.replace(trimmed, " ", "_", false);
            // Analytics event names are limited to 40 characters
            if (eventName.length() > 40) {
                String substring = eventName.substring(0, 40);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                eventName = substring;
            }
            analytics.logEvent(eventName, bundle);
        }
        ErrorLogger.log(DismissNotificationReceiver.class.getSimpleName(), "onReceive");
    }
}
