/*
 * On each alarm, makes sure the reminder channel exists, then posts one notification that launches
 * MainActivity when tapped and dismisses itself.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * Receives a reminder alarm set by StartupHelper and posts a notification that opens the app.
 */
public class ReminderReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "workout_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Created on every receive; for an existing channel id Android keeps the channel as it is,
        // so repeating this changes nothing and also covers the first alarm after install.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Fixed id 1: a new reminder replaces one still showing rather than stacking beside it.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
    }
}
