/*
 * Shows the guide screen for one entry of the total-core session: warm-ups, six session exercises,
 * or cool-downs. A two-character intent code picks the section list and the position within it.
 * The name found there is used to fetch a title and an HTML description from string resources. The
 * same code is also folded into a running index from 1 to 17, and that index selects an animation
 * drawable, which is started. The toolbar's Up item finishes the activity.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class AboutExerciseTotalCoreWorkout extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Position across the whole session list, warm-ups first, starting at 1. It is always
     * reassigned in onCreate before it is read.
     */
    int exerciseIndex = 1;
    /**
     * Held as a field so onCreate can replace the generic title with the exercise name after
     * decoding the code.
     */
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getString(R.string.title_activity_exercise_guide);

        setContentView(R.layout.activity_about_exercises);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // Depends on setSupportActionBar on the line above. Without an installed toolbar,
        // getSupportActionBar() has no bar to enable Up on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        new ActivityInitializer().initialize(this);
        new AnalyticsLogger().logEvent(this, "About TOWE");
        Intent extras = getIntent();
        // Entries are resource names resolved through getIdentifier at run time. Each titles array
        // must stay index-aligned with its descriptions array.
        String[] warmUpTitles = {"butt_kicks","jumping_jacks","forward_leg_swings", "walkout",
                "mountain_climbers"};
        String[] warmUpDescriptions = {"warm_up_butt_kicks", "warm_up_jumping_jacks","warm_up_forward_leg_swings",
                "warm_up_walkout", "warm_up_mountain_climbers"};

        String[] tcwTitles = {"total_core_workout_title_dumbbell_swing", "total_core_workout_title_wood_chop",
                "total_core_workout_title_weighted_crunch", "total_core_workout_title_cross_crunch",
                "total_core_workout_title_toe_touch_jacks", "total_core_workout_title_plank_with_hip_dips"};
        String[] tcwDescriptions = {"total_core_workout_dumbbell_swing", "total_core_workout_wood_chop",
                "total_core_workout_weighted_crunch", "total_core_workout_cross_crunch",
                "total_core_workout_toe_touch_jacks", "total_core_workout_plank_with_hip_dips"};

        String[] coolDownTitles = {"quad_stretch", "standing_forward_bend", "hamstring_stretch",
                "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
        String[] coolDownDescriptions = {"cool_down_quad_stretch", "cool_down_standing_forward_bend",
                "cool_down_hamstring_stretch", "cool_down_inner_thigh_stretch",
                "cool_down_shoulder_stretch", "cool_down_chest_stretch"};


        // The "title" extra holds the section letter (w = warm-up, e = exercise, else cool-down)
        // followed by the 1-based position within that section.
        String code = extras.getStringExtra("title");
        // The first character chooses the section; w and e are checked, and anything else is
        // treated as cool-down. The second character is the single-digit position. A non-digit
        // fails in Integer.parseInt, and a position outside the array length fails on the array
        // read.
        char seg = code.charAt(0);
        char index = code.charAt(1);
        String aboutTitle;
        String textValue;
        if(String.valueOf(seg).equals("w")) {
            // If no string resource has the looked-up name, getIdentifier yields 0 and getString
            // throws Resources.NotFoundException.
            aboutTitle = getString(getResources().getIdentifier(warmUpTitles[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(warmUpDescriptions[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            // Warm-ups come first, so their position is already the running index. For "w4" this
            // gives 4, which selects anim_walkout and matches warmUpTitles[3].
            exerciseIndex = Integer.parseInt(String.valueOf(index));
        } else if(String.valueOf(seg).equals("e")) {
            aboutTitle = getString(getResources().getIdentifier(tcwTitles[Integer.parseInt
                    (String.valueOf(index)) - 1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(tcwDescriptions[Integer.parseInt
                    (String.valueOf(index)) - 1], "string", getPackageName()));
            // Adds the five warm-ups. For "e6", 6 + 5 = 11, which selects anim_tcw_06.
            exerciseIndex = Integer.parseInt(String.valueOf(index)) + warmUpTitles.length;
        } else {
            aboutTitle = getString(getResources().getIdentifier(coolDownTitles[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(coolDownDescriptions[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            // Adds both earlier sections. For "c1", 1 + 5 + 6 = 12, which selects
            // anim_quad_stretch.
            exerciseIndex = Integer.parseInt(String.valueOf(index)) + warmUpTitles.length + tcwTitles.length;
        }
        toolbar.setTitle(aboutTitle);
        TextView aboutText = findViewById(R.id.description);
        // Descriptions contain HTML tags, and fromHtml renders them as styled text.
        aboutText.setText(Html.fromHtml(textValue));

        ImageView exerciseImage = findViewById(R.id.exercise_image);

        // The number ranges must track the array sizes above: 1-5 warm-ups, 6-11 anim_tcw_01 to
        // anim_tcw_06, 12-17 cool-downs. Changing a list length shifts all later numbers.
        if(exerciseIndex == 1) {
            exerciseImage.setBackgroundResource(R.drawable.anim_butt_kicks);
        } else if(exerciseIndex == 2) {
            exerciseImage.setBackgroundResource(R.drawable.anim_jumping_jacks);
        } else if(exerciseIndex == 3) {
            exerciseImage.setBackgroundResource(R.drawable.anim_forward_leg_swings);
        } else if(exerciseIndex == 4) {
            exerciseImage.setBackgroundResource(R.drawable.anim_walkout);
        } else if(exerciseIndex == 5) {
            exerciseImage.setBackgroundResource(R.drawable.anim_mountain_climbers);
        } else if(exerciseIndex == 6) {
            exerciseImage.setBackgroundResource(R.drawable.anim_tcw_01);
        } else if(exerciseIndex == 7) {
            exerciseImage.setBackgroundResource(R.drawable.anim_tcw_02);
        } else if(exerciseIndex == 8) {
            exerciseImage.setBackgroundResource(R.drawable.anim_tcw_03);
        } else if(exerciseIndex == 9) {
            exerciseImage.setBackgroundResource(R.drawable.anim_tcw_04);
        } else if(exerciseIndex == 10) {
            exerciseImage.setBackgroundResource(R.drawable.anim_tcw_05);
        } else if(exerciseIndex == 11) {
            exerciseImage.setBackgroundResource(R.drawable.anim_tcw_06);
        } else if(exerciseIndex == 12) {
            exerciseImage.setBackgroundResource(R.drawable.anim_quad_stretch);
        } else if(exerciseIndex == 13) {
            exerciseImage.setBackgroundResource(R.drawable.anim_standing_forward_bend);
        } else if(exerciseIndex == 14) {
            exerciseImage.setBackgroundResource(R.drawable.anim_hamstring_stretch);
        } else if(exerciseIndex == 15) {
            exerciseImage.setBackgroundResource(R.drawable.anim_inner_thigh_stretch);
        } else if(exerciseIndex == 16) {
            exerciseImage.setBackgroundResource(R.drawable.anim_shoulder_stretch);
        } else if(exerciseIndex == 17) {
            exerciseImage.setBackgroundResource(R.drawable.anim_chest_stretch);
        }

        // The cast succeeds only if the chosen background drawable is an AnimationDrawable. start
        // then plays its frames.
        AnimationDrawable animation = (AnimationDrawable) exerciseImage.getBackground();

        animation.start();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The method reports every item as handled by returning true, and it closes the screen
        // only for the home (Up) item.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }


}
