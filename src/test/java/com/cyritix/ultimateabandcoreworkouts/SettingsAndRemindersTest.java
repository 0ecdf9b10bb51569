/*
 * Tests the screens opened from the main menu's toolbar menu, and the weekly workout reminders.
 * fromMenu starts the app, clicks a menu item, and builds the screen from the next started intent.
 * reminders reads the alarms scheduled with AlarmManager, checks each repeats weekly and lies in
 * the future, and returns them as sorted "weekday hour:minute" strings. Tests change settings
 * through the screens' views and read them back from the database. One test fires the first
 * alarm's PendingIntent to check the notification it posts.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsAndRemindersTest extends AppTest {

    /**
     * Opens a screen from the main menu's toolbar menu.
     */
    static Activity fromMenu(int item, Class<?> screen) throws Exception {
        // A new app starts on every call, so a second calendar call sees rows added in between.
        MainActivity menu = startApp();
        shadowOf(menu).clickMenuItem(item);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertTrue(opens(intent, screen));
        return open(intent);
    }

    static String text(Activity screen) {
        // Calendar and About both show their content in one view with the id text.
        return ((TextView) screen.findViewById(R.id.text)).getText().toString();
    }

    /**
     * The weekly reminders scheduled, as "weekday hour:minute", each checked to repeat weekly.
     */
    static List<String> reminders() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<String> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // A week is 7 × 86,400,000 = 604,800,000 ms.
            assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.getIntervalMs());
            // The first trigger must be strictly after now, so no reminder fires at once.
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(alarm.getTriggerAtMs());
            // Fields are plain numbers with no padding: Calendar.MONDAY is 2, so Monday at 18:00
            // becomes "2 18:0".
            times.add(time.get(Calendar.DAY_OF_WEEK) + " " + time.get(Calendar.HOUR_OF_DAY) + ":" + time.get(Calendar.MINUTE));
        }
        // Weekdays are single digits, so sorting the strings orders reminders by day; for example,
        // "3 7:0" comes before "4 18:0".
        times.sort(null);
        return times;
    }

    @Test
    public void calendarShowsTheCompletedDates() throws Exception {
        // With nothing recorded, the screen shows only this line.
        assertEquals("No completed workouts yet.", text(fromMenu(R.id.calendar, CalendarActivity.class)));
        database().addCompletedWorkout("2026-12-02");
        database().addCompletedWorkout("2026-11-30");
        // Dates are listed in ascending order even though the later one was added first.
        assertEquals("Workouts completed on:\n\n2026-11-30\n2026-12-02", text(fromMenu(R.id.calendar, CalendarActivity.class)));
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() throws Exception {
        String about = text(fromMenu(R.id.more_info, AboutActivity.class));
        assertTrue(about.startsWith("Ultimate Ab and Core Workouts\nVersion 2.3"));
    }

    @Test
    public void startSchedulesTheDefaultReminders() throws Exception {
        startApp();
        // A fresh start schedules Monday, Wednesday and Friday at 18:00.
        assertEquals(List.of(Calendar.MONDAY + " 18:0", Calendar.WEDNESDAY + " 18:0", Calendar.FRIDAY + " 18:0"), reminders());
    }

    @Test
    public void settingsAreSavedAndReadByTheSessions() throws Exception {
        Activity settings = fromMenu(R.id.settings, SettingsActivity.class);
        CheckBox sound = settings.findViewById(R.id.sound);
        // Sound starts checked, and each click writes to the database at once, with no save step.
        assertTrue(sound.isChecked());
        sound.performClick();
        assertEquals("f", database().getSound());
        settings.findViewById(R.id.screen_on).performClick();
        assertEquals("f", database().getScreenOn());
        ((Spinner) settings.findViewById(R.id.language)).setSelection(1);
        idle();
        // Position 1 of the language spinner is stored as "en".
        assertEquals("en", database().getLanguage());
        // A session started now keeps the screen free to turn off.
        Activity session = Robolectric.setupActivity(ExercisesBFBWActivity.class);
        // Masking the window flags gives 0 when FLAG_KEEP_SCREEN_ON is not set.
        assertEquals(0, session.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void changedRemindersAreScheduledAgain() throws Exception {
        Activity settings = fromMenu(R.id.settings, SettingsActivity.class);
        LinearLayout weekdays = settings.findViewById(R.id.weekdays);
        // Monday unchecked: its alarm goes. Tuesday checked at 07:00: it gets one.
        ((LinearLayout) weekdays.getChildAt(0)).getChildAt(0).performClick();
        // Each weekday row holds a checkbox at child 0 and an hour spinner at child 1; Tuesday is
        // the second row.
        LinearLayout tuesday = (LinearLayout) weekdays.getChildAt(1);
        tuesday.getChildAt(0).performClick();
        ((Spinner) tuesday.getChildAt(1)).setSelection(7);
        // Spinner selection callbacks are posted, so the looper is idled before the stored hour is
        // read.
        idle();
        // Selection 7 is stored as "07:00".
        assertEquals("07:00", database().getHourForDay("tuesday"));
        // Monday's alarm is gone, Tuesday gains one at 7:00, and Wednesday and Friday are
        // unchanged.
        assertEquals(List.of(Calendar.TUESDAY + " 7:0", Calendar.WEDNESDAY + " 18:0", Calendar.FRIDAY + " 18:0"), reminders());
    }

    @Test
    public void aDueReminderPostsANotificationThatOpensTheApp() throws Exception {
        startApp();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // send() fires the alarm's PendingIntent as AlarmManager would at its trigger time.
        shadowOf(alarms).getScheduledAlarms().get(0).operation.send();
        idle();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Time for your workout", shadowOf(reminder).getContentTitle());
        // The notification's content intent must lead back to MainActivity.
        assertTrue(opens(shadowOf(reminder.contentIntent).getSavedIntent(), MainActivity.class));
    }
}
