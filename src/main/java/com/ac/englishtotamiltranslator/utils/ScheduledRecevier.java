/*
 * Handles each daily alarm broadcast by choosing the text, creating the notification channel on
 * Android 8 and later, and posting a notification whose tap opens TamilSplashActivity.
 */
package com.ac.englishtotamiltranslator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.ui.TamilSplashActivity;

/**
 * Receives the daily alarms from ScheduledNotification and posts the reminder notification: the
 * words carried in the "data" extra, or a plain reminder line when there are none.
 */
public class ScheduledRecevier extends BroadcastReceiver {
    private static final String CHANNEL_ID = "daily_words";
    /**
     * The id is fixed, so a new alarm's notification replaces one still showing rather than
     * stacking beside it.
     */
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra(ScheduledNotification.EXTRA_DATA);
        // Alarms set through setReminder carry no data extra and get this line.
        if (text == null) {
            text = "Learn a new English word in Tamil today";
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel is allowed and keeps the user's settings for it, so
            // this can run on every alarm.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Daily words", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Intent openIntent = new Intent(context, TamilSplashActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK drops the
        // app's current screens so the tap starts at the splash.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);

        // BigTextStyle lets a long word list expand beyond the single collapsed line.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
