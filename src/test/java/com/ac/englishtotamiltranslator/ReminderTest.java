/*
 * Checks the daily reminders that the splash and main screens schedule through AlarmManager.
 * alarmAt finds an alarm in Robolectric's recorded alarms by the hour and minute of its trigger
 * time and requires it to repeat every day. fire then delivers that alarm's broadcast straight to
 * ScheduledRecevier and returns the newest notification. The tests check what that notification
 * says and what tapping it opens.
 */
package com.ac.englishtotamiltranslator;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ac.englishtotamiltranslator.ui.TamilMainActivityNew;
import com.ac.englishtotamiltranslator.ui.TamilSplashActivity;
import com.ac.englishtotamiltranslator.utils.ScheduledRecevier;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReminderTest extends AppTestBase {

    /**
     * Reads the trigger time through Calendar in the default time zone and returns the first alarm
     * whose hour and minute match. If none match, it throws an AssertionError that names the
     * requested time, so the test fails with a readable message.
     */
    private ShadowAlarmManager.ScheduledAlarm alarmAt(int hour, int minute) {
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            if (at.get(Calendar.HOUR_OF_DAY) == hour && at.get(Calendar.MINUTE) == minute) {
                // Checked only on the matched alarm, so an alarm at the right time that does not
                // repeat daily fails here instead of being skipped.
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
                return alarm;
            }
        }
        throw new AssertionError("no alarm at " + hour + ":" + minute);
    }

    /** Fires the alarm as the system would and returns the notification that it posts. */
    private Notification fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        // The PendingIntent's saved intent is the broadcast the alarm would send. Calling
        // onReceive directly runs the receiver synchronously on the test thread.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ScheduledRecevier.class.getName(), broadcast.getComponent().getClassName());
        new ScheduledRecevier().onReceive(app, broadcast);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Takes the last posted notification as the receiver's own. If nothing was posted, get(-1)
        // throws IndexOutOfBoundsException.
        return notifications.get(notifications.size() - 1);
    }

    @Test
    public void splashSetsDailyReminderThatOpensTheApp() {
        launch(TamilSplashActivity.class);

        Notification notification = fire(alarmAt(18, 48));

        assertNotNull(shadowOf(notification).getContentText());
        // Tapping the reminder must reopen the app at the splash screen.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TamilSplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void mainScreenSetsMorningAndNightRemindersWithThreeWords() {
        launch(TamilMainActivityNew.class);

        for (int hour : new int[]{10, 22}) {
            // The text must hold three entries split by a comma and newline, for example "a :
            // b,\nc : d,\ne : f" gives 3. The contains check only needs one " : " somewhere.
            String words = shadowOf(fire(alarmAt(hour, 30))).getContentText().toString();
            assertEquals(3, words.split(",\n").length);
            assertTrue(words.contains(" : "));
        }
    }
}
