package com.lordevel.lightingcolors.rgb.receiver;

import G5.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import h7.NullChecks;

import w7.StringExt;

public final class DismissNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no context there is no analytics instance, so the event is skipped, but the log
        // line below still runs.
        if (context != null) {
            Bundle bundle = new Bundle();
            // A null intent still sends the event, just without an "action" parameter.
            if (intent != null) {
                bundle.putString("action", intent.getStringExtra("action"));
            }
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            String trimmed = StringExt.trim("dismiss_notification").toString();
            String target = " ";
            String replacement = "_";
            // Spaces become underscores. "dismiss_notification" has 20 characters and no spaces,
            // so neither the replace nor the 40-character cut changes it.
            String eventName = StringExt.replace(trimmed, target, replacement);
            // Analytics event names are limited to 40 characters
            if (eventName.length() > 40) {
                String substring = eventName.substring(0, 40);
                NullChecks.checkNotNullExpressionValue(substring, "substring(...)");
                eventName = substring;
            }
            analytics.a.b(null, eventName, bundle, false);
        }
        Logger.log(DismissNotificationReceiver.class.getSimpleName(), "onReceive");
    }
}
