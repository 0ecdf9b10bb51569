/*
 * Reads each weekday's reminder hour from WorkoutDatabase and, for every day, cancels any earlier
 * alarm and sets a weekly wake-up alarm if an hour is stored. The alarms fire ReminderReceiver,
 * and nextTime picks the first moment each alarm goes off.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Schedules the workout reminders: one weekly alarm for each weekday checked in settings, at that
 * day's hour. Run at start and again whenever the settings change.
 */
public class StartupHelper {

    /**
     * Lowercase day names as getReminderTimes keys them, Monday first, and their Calendar days.
     */
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    /**
     * Parallel to DAYS: index i of both arrays names the same day.
     */
    static final int[] CALENDAR_DAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    private Context context;

    public StartupHelper(Context context) {
        this.context = context;
    }

    public void run() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        HashMap<String, String> reminderTimes = new WorkoutDatabase(context).getReminderTimes();
        for (int i = 0; i < DAYS.length; i++) {
            // One alarm per day, told apart by its request code, so a day unchecked in settings
            // has its earlier alarm cancelled.
            Intent intent = new Intent(context, ReminderReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(pendingIntent);
            String hour = reminderTimes.get(DAYS[i]);
            // A day missing from the map gets no alarm, so the cancel above leaves it off.
            if (hour != null) {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextTime(CALENDAR_DAYS[i], hour),
                        AlarmManager.INTERVAL_DAY * 7, pendingIntent);
            }
        }
    }

    /**
     * The next moment, from now on, that falls on the given weekday at the given "HH:mm" hour.
     */
    static long nextTime(int calendarDay, String hour) {
        // The hour must hold a colon with numbers on both sides; otherwise splitting or parsing
        // throws.
        String[] parts = hour.split(":");
        Calendar now = Calendar.getInstance();
        Calendar time = (Calendar) now.clone();
        // Setting DAY_OF_WEEK stays within the current calendar week, so the result may already be
        // in the past.
        time.set(Calendar.DAY_OF_WEEK, calendarDay);
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        time.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // Adds whole weeks until the time is strictly after now; e.g. on Wednesday 10:00, Monday
        // 07:00 moves to next Monday, and a time equal to now also moves a week.
        while (!time.after(now)) {
            time.add(Calendar.DAY_OF_YEAR, 7);
        }
        return time.getTimeInMillis();
    }
}
