/*
 * Shows one exercise guide screen for the intense-cardio session. It reads a two-character code
 * from the launching intent, looks up a title and an HTML description among string resources by
 * entry name, and plays the matching frame animation. The same code is also turned into one
 * running index over all seventeen entries (five warm-ups, six session exercises, six cool-downs),
 * and that index picks the drawable. Pressing Up in the toolbar closes the screen.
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

public class AboutExerciseInteseCardioActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * 1-based position across the warm-up, session and cool-down entries taken together. Every
     * branch of onCreate overwrites the default 1 before the drawable chain reads it.
     */
    int exerciseIndex = 1;
    /**
     * Kept as a field because its title is set twice: first the generic guide title, then the
     * exercise name once the code is decoded.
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
        // This call only works after setSupportActionBar has installed the toolbar. Up presses
        // then reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        new ActivityInitializer().initialize(this);
        new AnalyticsLogger().logEvent(this, "About ICE");
        Intent extras = getIntent();

        // These arrays hold string resource entry names, not text. The names are resolved at run
        // time with getIdentifier, so a renamed resource is not caught at compile time. Each title
        // array and its description array must keep the same order.
        String[] warmUpTitles = {"butt_kicks","jumping_jacks","forward_leg_swings", "walkout",
                "mountain_climbers"};
        String[] warmUpDescriptions = {"warm_up_butt_kicks", "warm_up_jumping_jacks","warm_up_forward_leg_swings",
                "warm_up_walkout", "warm_up_mountain_climbers"};

        String[] icTitles = {"intense_cardio_title_burpees", "intense_cardio_title_jackknife",
                "intense_cardio_title_split_squat_jumps", "intense_cardio_title_bicycle_crunch",
                "intense_cardio_title_high_knees", "intense_cardio_title_reverse_crunches"};
        String[] icDescriptions = {"intense_cardio_burpees", "intense_cardio_jackknife",
                "intense_cardio_split_squat_jumps", "intense_cardio_bicycle_crunch",
                "intense_cardio_high_knees", "intense_cardio_reverse_crunches"};
        String[] coolDownTitles = {"quad_stretch", "standing_forward_bend", "hamstring_stretch",
                "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
        String[] coolDownDescriptions = {"cool_down_quad_stretch", "cool_down_standing_forward_bend",
                "cool_down_hamstring_stretch", "cool_down_inner_thigh_stretch",
                "cool_down_shoulder_stretch", "cool_down_chest_stretch"};


        // The "title" extra holds the section letter (w = warm-up, e = exercise, else cool-down)
        // followed by the 1-based position within that section.
        String code = extras.getStringExtra("title");
        // Only one character is read for the position, so a section can reach positions 1 to 9. A
        // non-digit makes Integer.parseInt throw, and a position past the array end throws
        // ArrayIndexOutOfBoundsException. Any letter other than w or e falls through to the
        // cool-down lists.
        char seg = code.charAt(0);
        char index = code.charAt(1);
        String aboutTitle;
        String textValue;
        if(String.valueOf(seg).equals("w")) {
            // getIdentifier returns 0 when no string has that name, and getString(0) then throws
            // Resources.NotFoundException.
            aboutTitle = getString(getResources().getIdentifier(warmUpTitles[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(warmUpDescriptions[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            exerciseIndex = Integer.parseInt(String.valueOf(index));
        } else if(String.valueOf(seg).equals("e")) {
            aboutTitle = getString(getResources().getIdentifier(icTitles[Integer.parseInt
                    (String.valueOf(index)) - 1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(icDescriptions[Integer.parseInt
                    (String.valueOf(index)) - 1], "string", getPackageName()));
            exerciseIndex = Integer.parseInt(String.valueOf(index)) + warmUpTitles.length;
        } else {
            aboutTitle = getString(getResources().getIdentifier(coolDownTitles[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            textValue = getString(getResources().getIdentifier(coolDownDescriptions[Integer.parseInt
                    (String.valueOf(index))-1], "string", getPackageName()));
            // Skips both earlier sections. For "c2", 2 + 5 + 6 = 13, which selects
            // anim_standing_forward_bend and matches coolDownTitles[1].
            exerciseIndex = Integer.parseInt(String.valueOf(index)) + warmUpTitles.length + icTitles.length;
        }

        toolbar.setTitle(aboutTitle);
        TextView aboutText = findViewById(R.id.description);
        // The descriptions are stored as HTML markup, so Html.fromHtml turns the tags into styled
        // text.
        aboutText.setText(Html.fromHtml(textValue));


        ImageView exerciseImage = findViewById(R.id.exercise_image);

        // The numbers here must follow the array order above: 1-5 warm-ups, 6-11 anim_iac_01 to
        // anim_iac_06, 12-17 cool-downs. Inserting an entry into an earlier list shifts every
        // later number.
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
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_01);
        } else if(exerciseIndex == 7) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_02);
        } else if(exerciseIndex == 8) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_03);
        } else if(exerciseIndex == 9) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_04);
        } else if(exerciseIndex == 10) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_05);
        } else if(exerciseIndex == 11) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_06);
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

        // The cast requires the background set above to inflate to an AnimationDrawable, such as
        // an animation-list, and start runs its frames.
        AnimationDrawable animation = (AnimationDrawable) exerciseImage.getBackground();

        animation.start();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so each menu event counts as handled. Only the home item
        // finishes the activity.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }
}
