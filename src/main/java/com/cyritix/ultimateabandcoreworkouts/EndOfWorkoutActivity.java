/*
 * Records a finished session in two independent ways: one calendar row per day and a counter per
 * completion. For example, two sessions on one day add a single date but raise the counter by two.
 * Both writes happen only on the screen's first creation, before the button is wired.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shown after a session's last exercise: stores today's date once for the calendar, counts the
 * completion towards unlocking workouts, and leads back to the main menu.
 */
public class EndOfWorkoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityInitializer().initialize(this);
        setContentView(R.layout.activity_end_of_workout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.your_workout_is_complete));
        setSupportActionBar(toolbar);
        new AnalyticsLogger().logEvent(this, "End Of Workout Activity");

        // Only a new screen counts: one recreated after a rotation has been counted already.
        if (savedInstanceState == null) {
            WorkoutDatabase database = new WorkoutDatabase(this);
            // VARCHAR(10) holds exactly this form.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            // An empty result is taken to mean the date is not stored yet. Any other result skips
            // the insert, which keeps one row per day.
            if (database.findCompletedWorkout(today).equals("")) {
                database.addCompletedWorkout(today);
            }
            // Runs on every first creation, not once per day.
            database.incrementCompletedWorkouts();
        }

        Button backToMenu = findViewById(R.id.back_to_menu);
        backToMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the session from the stack builds the menu anew, so its rows show the
                // new count of completed workouts.
                Intent intent = new Intent(EndOfWorkoutActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Finishing removes this screen, so Back from the menu cannot return to it.
                finish();
            }
        });
    }
}
