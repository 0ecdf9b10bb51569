/*
 * Builds the settings screen from values stored in WorkoutDatabase and attaches listeners that
 * write each change straight back. Flags are stored as "t" or "f", the language as a code from
 * LANGUAGES, and reminder hours as "HH:00" strings. The weekday rows are created in code, one per
 * StartupHelper.DAYS entry, so index i ties a checkbox and an hour spinner to the i-th saved flag
 * and hour and to the i-th Calendar day. Any reminder change runs StartupHelper again, which
 * cancels and sets all seven alarms anew.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Settings: sound, keep screen on, language and the reminder weekdays with their hours. Each
 * change is saved at once; a change to the reminders schedules them again.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Saved language codes: "" keeps the system language; the others are those res/ holds
     * strings for.
     */
    static final String[] LANGUAGES = {"", "en"};

    private WorkoutDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityInitializer().initialize(this);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.settings));
        setSupportActionBar(toolbar);
        new AnalyticsLogger().logEvent(this, "Settings Activity");
        database = new WorkoutDatabase(this);

        CheckBox sound = findViewById(R.id.sound);
        // Any stored value other than "t" shows as unchecked.
        sound.setChecked(database.getSound().equals("t"));
        sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                database.setSound(checked ? "t" : "f");
            }
        });

        CheckBox screenOn = findViewById(R.id.screen_on);
        screenOn.setChecked(database.getScreenOn().equals("t"));
        screenOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                database.setScreenOn(checked ? "t" : "f");
            }
        });

        // Names are listed in LANGUAGES order, so a spinner position indexes straight back into
        // LANGUAGES; entry 0 is the localized default label, not a locale name.
        ArrayList<String> languageNames = new ArrayList<>();
        languageNames.add(getString(R.string.language_default));
        for (int i = 1; i < LANGUAGES.length; i++) {
            Locale locale = new Locale(LANGUAGES[i]);
            // Each language is named in itself, e.g. "en" gives "English", so it can be found
            // whatever language the app is showing.
            languageNames.add(locale.getDisplayLanguage(locale));
        }
        Spinner language = findViewById(R.id.language);
        language.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, languageNames));
        // An unknown saved code makes indexOf return -1, which Math.max turns into position 0, the
        // system language.
        language.setSelection(Math.max(0, Arrays.asList(LANGUAGES).indexOf(database.getLanguage())), false);
        language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                database.setLanguage(LANGUAGES[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        String[] hours = new String[24];
        for (int h = 0; h < 24; h++) {
            // Locale.US keeps ASCII digits, e.g. 7 becomes "07:00", matching the saved hours and
            // the form nextTime parses.
            hours[h] = String.format(Locale.US, "%02d:00", h);
        }
        // The array is indexed by Calendar day constants, so CALENDAR_DAYS[i] picks the day's name
        // in the device's language.
        String[] dayNames = DateFormatSymbols.getInstance().getWeekdays();
        // Both lists are read below by index 0 to 6, so each must hold at least seven entries in
        // DAYS order.
        ArrayList<String> checked = database.getWeekdayCheckboxes();
        ArrayList<String> savedHours = database.getHours();
        LinearLayout weekdays = findViewById(R.id.weekdays);
        for (int i = 0; i < StartupHelper.DAYS.length; i++) {
            final String day = StartupHelper.DAYS[i];
            LinearLayout row = new LinearLayout(this);
            CheckBox dayBox = new CheckBox(this);
            dayBox.setText(dayNames[StartupHelper.CALENDAR_DAYS[i]]);
            dayBox.setChecked(checked.get(i).equals("t"));
            dayBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    database.setWeekdayCheckbox(day, isChecked ? "t" : "f");
                    // The flag is saved before rescheduling, since StartupHelper reads the
                    // reminder times back from the database.
                    new StartupHelper(SettingsActivity.this).run();
                }
            });
            final Spinner hour = new Spinner(this);
            hour.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hours));
            // A saved hour not in the list, such as "07:30", shows as 00:00 without being saved.
            hour.setSelection(Math.max(0, Arrays.asList(hours).indexOf(savedHours.get(i))), false);
            hour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    database.setHour(day, (String) hour.getSelectedItem());
                    new StartupHelper(SettingsActivity.this).run();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Zero width with weight 1 lets the checkbox fill whatever space the spinner leaves.
            row.addView(dayBox, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(hour);
            weekdays.addView(row);
        }
    }
}
