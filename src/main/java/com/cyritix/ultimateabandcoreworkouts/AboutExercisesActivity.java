/*
 * Shows the guide screen for one entry of the ab-sculpting session, which has five warm-ups, seven
 * exercises and six cool-downs. The launching intent's two-character code selects a section list
 * and a position. The entry name at that position is resolved to a title and an HTML description
 * among string resources. The code is also converted into a running index from 1 to 18, which
 * selects an animation drawable that is started. The Up item in the toolbar closes the activity.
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

public class AboutExercisesActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * 1-based index over all eighteen entries in session order. Every branch of onCreate assigns
     * it before the drawable chain reads it.
     */
    int exerciseIndex = 1;
    /**
     * A field so that the title set at start-up can later be replaced by the exercise name.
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
        // setSupportActionBar must run first. Until the toolbar is installed, there is no support
        // action bar to enable Up on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        new ActivityInitializer().initialize(this);
        new AnalyticsLogger().logEvent(this, "About Exercise Activity");
        Intent extras = getIntent();
        // Names of string resources, resolved at run time through getIdentifier. A title array and
        // its description array share indices, so reordering one requires reordering the other.
        String[] warmUpTitles = {"butt_kicks","jumping_jacks","forward_leg_swings", "walkout",
                "mountain_climbers"};
        String[] warmUpDescriptions = {"warm_up_butt_kicks", "warm_up_jumping_jacks","warm_up_forward_leg_swings",
                "warm_up_walkout", "warm_up_mountain_climbers"};

        // Seven entries here, one more than in the other sessions, which moves the cool-down
        // offset to 12 and the last index to 18.
        String[] abTitles = {"ab_sculpting_title_lying_leg_raise", "ab_sculpting_title_roll_up",
                "ab_sculpting_title_windshield_wipers", "ab_sculpting_title_spiderman_plank",
                "ab_sculpting_title_leg_pull_in", "ab_sculpting_title_side_plank_right",
                "ab_sculpting_title_side_plank_left"};
        String[] abDescriptions = {"ab_sculpting_lying_leg_raise", "ab_sculpting_roll_up",
                "ab_sculpting_windshield_wipers", "ab_sculpting_spiderman_plank",
                "ab_sculpting_leg_pull_in", "ab_sculpting_side_plank_right",
                "ab_sculpting_side_plank_left"};

        String[] coolDownTitles = {"quad_stretch", "standing_forward_bend", "hamstring_stretch",
                "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
        String[] coolDownDescriptions = {"cool_down_quad_stretch", "cool_down_standing_forward_bend",
                "cool_down_hamstring_stretch", "cool_down_inner_thigh_stretch",
                "cool_down_shoulder_stretch", "cool_down_chest_stretch"};


        // The "title" extra holds the section letter (w = warm-up, e = exercise, else cool-down)
        // followed by the 1-based position within that section.
        String code = extras.getStringExtra("title");
        // The first character is the section letter and the second the position. Because the
        // position is one character, a section can reach at most 9 entries. A non-digit throws
        // NumberFormatException, and a position past the array end throws
        // ArrayIndexOutOfBoundsException.
        char seg = code.charAt(0);
        char index = code.charAt(1);
        String aboutTitle;
        String textValue;
        if(String.valueOf(seg).equals("w")) {
            // An unknown resource name gives identifier 0, and getString then throws
            // Resources.NotFoundException.
            aboutTitle = getString(getResources().getIdentifier(warmUpTitles[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(warmUpDescriptions[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            exerciseIndex = Integer.parseInt(String.valueOf(index));
        } else if(String.valueOf(seg).equals("e")) {
            aboutTitle = getString(getResources().getIdentifier(abTitles[Integer.parseInt
                    (String.valueOf(index)) - 1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(abDescriptions[Integer.parseInt
                    (String.valueOf(index)) - 1], "string", getPackageName()));
            // Adds the five warm-ups. For "e7", 7 + 5 = 12, which selects anim_side_plank_left.
            exerciseIndex = Integer.parseInt(String.valueOf(index)) + warmUpTitles.length;
        } else {
            aboutTitle = getString(getResources().getIdentifier(coolDownTitles[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(coolDownDescriptions[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            // Adds warm-ups and ab exercises. For "c6", 6 + 5 + 7 = 18, which selects
            // anim_chest_stretch and matches coolDownTitles[5].
            exerciseIndex = Integer.parseInt(String.valueOf(index)) + warmUpTitles.length + abTitles.length;
        }

        toolbar.setTitle(aboutTitle);
        TextView aboutText = findViewById(R.id.description);
        // The description strings contain HTML, which fromHtml renders as styled text.
        aboutText.setText(Html.fromHtml(textValue));

        ImageView exerciseImage = findViewById(R.id.exercise_image);

        // The numbering follows the array order: 1-5 warm-ups, 6-12 the seven ab exercises, 13-18
        // cool-downs. Adding or removing an entry in an earlier list shifts all later numbers.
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
            exerciseImage.setBackgroundResource(R.drawable.anim_lying_leg_raise);
        } else if(exerciseIndex == 7) {
            exerciseImage.setBackgroundResource(R.drawable.anim_roll_up);
        } else if(exerciseIndex == 8) {
            exerciseImage.setBackgroundResource(R.drawable.anim_windshield_wipers);
        } else if(exerciseIndex == 9) {
            exerciseImage.setBackgroundResource(R.drawable.anim_spiderman_plank);
        } else if(exerciseIndex == 10) {
            exerciseImage.setBackgroundResource(R.drawable.anim_leg_pull_in);
        } else if(exerciseIndex == 11) {
            exerciseImage.setBackgroundResource(R.drawable.anim_side_plank_right);
        } else if(exerciseIndex == 12) {
            exerciseImage.setBackgroundResource(R.drawable.anim_side_plank_left);
        } else if(exerciseIndex == 13) {
            exerciseImage.setBackgroundResource(R.drawable.anim_quad_stretch);
        } else if(exerciseIndex == 14) {
            exerciseImage.setBackgroundResource(R.drawable.anim_standing_forward_bend);
        } else if(exerciseIndex == 15) {
            exerciseImage.setBackgroundResource(R.drawable.anim_hamstring_stretch);
        } else if(exerciseIndex == 16) {
            exerciseImage.setBackgroundResource(R.drawable.anim_inner_thigh_stretch);
        } else if(exerciseIndex == 17) {
            exerciseImage.setBackgroundResource(R.drawable.anim_shoulder_stretch);
        } else if(exerciseIndex == 18) {
            exerciseImage.setBackgroundResource(R.drawable.anim_chest_stretch);
        }

        // The cast requires the chosen background to be an AnimationDrawable, such as an
        // animation-list resource, and start begins playback.
        AnimationDrawable animation = (AnimationDrawable) exerciseImage.getBackground();

        animation.start();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so every menu event is treated as handled. Only the home item
        // finishes the screen.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }


}
