package com.ac.englishtotamiltranslator.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Sets daily repeating alarms that broadcast to a receiver. Each time of day has its own alarm,
 * keyed by hour * 100 + min, so setting 10:30 does not replace 22:30; setting the same time again
 * replaces that alarm and its data.
 */
public class ScheduledNotification {
    public static final String EXTRA_DATA = "data";

    public static void setReminder(Context context, Class<?> receiver, int hour, int min) {
        setDailyAlarm(context, new Intent(context, receiver), hour, min);
    }

    public static void setReminderWithData(Context context, Class<?> receiver, String data, int hour, int min) {
        Intent intent = new Intent(context, receiver);
        intent.putExtra(EXTRA_DATA, data);
        setDailyAlarm(context, intent, hour, min);
    }

    private static void setDailyAlarm(Context context, Intent intent, int hour, int min) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time already passed today starts tomorrow, so the alarm does not fire at once.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, hour * 100 + min, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
