/*
 * Reads the completed workout dates from WorkoutDatabase, sorts them and prints them one per line
 * under a heading, or shows a single message when there are none. It reuses the info layout shared
 * with the about screen, titled Calendar.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the dates on which workouts were completed, oldest first.
 */
public class CalendarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityInitializer().initialize(this);
        setContentView(R.layout.activity_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.calendar));
        setSupportActionBar(toolbar);
        new AnalyticsLogger().logEvent(this, "Calendar Activity");

        ArrayList<String> dates = new WorkoutDatabase(this).getCompletedDates();
        // A plain string sort gives date order, because EndOfWorkoutActivity stores each date as
        // zero-padded year-month-day text.
        Collections.sort(dates);
        TextView text = findViewById(R.id.text);
        // The empty check runs on the sorted list, so an empty table shows only the no-workouts
        // message and no heading.
        text.setText(dates.isEmpty() ? getString(R.string.no_completed_workouts)
                : getString(R.string.completed_workouts_on) + "\n\n" + TextUtils.join("\n", dates));
    }
}
