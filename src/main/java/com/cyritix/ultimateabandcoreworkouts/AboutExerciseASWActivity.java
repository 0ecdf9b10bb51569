/*
 * Builds an exercise detail screen from the "title" extra. The first character picks the warm-up,
 * workout or cool-down lists, and the digit after it picks one entry, whose name key, HTML
 * description key and frame animation are then shown. The warm-up and cool-down lists are built
 * inside onCreate and are the same for every workout. Only the workout lists come from the
 * constructor, so subclasses override nothing and just pass their own arrays. The toolbar first
 * shows the guide heading and then the exercise name.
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

/**
 * Detail screen for one exercise of the ASW workout. The "title" extra chooses which
 * exercise name, HTML description and frame animation appear. The info screens of the
 * SAW, FMAW and ASPAW workouts are this screen with their own workout exercises.
 */
public class AboutExerciseASWActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Used only to label the analytics event, as "About " followed by this name.
     */
    private final String workoutName;
    // Title, description and animation arrays must stay index-aligned with each other.
    // Swapping entries in only one place pairs a name with the wrong text or animation.
    private final String[] workoutTitles;
    private final String[] workoutDescriptions;
    private final int[] workoutAnimations;
    /**
     * Assigned in onCreate and null before it; the title is set on it twice there.
     */
    Toolbar toolbar;

    /**
     * No-argument constructor used by the system. It supplies the ASW workout's six exercises in
     * the order of codes e1 to e6.
     */
    public AboutExerciseASWActivity() {
        this("ASW", new String[]{"asw_title_leg_pull_in", "asw_title_leg_climb_crunch",
                        "asw_title_reverse_crunches", "asw_title_russian_twist",
                        "asw_title_dumbbell_crossover_punch", "asw_title_v_sit_and_chest_fly"},
                new String[]{"asw_leg_pull_in", "asw_leg_climb_crunch", "asw_reverse_crunches",
                        "asw_russian_twist", "asw_dumbbell_crossover_punch", "asw_v_sit_and_chest_fly"},
                new int[]{R.drawable.anim_asw_01, R.drawable.anim_asw_02, R.drawable.anim_asw_03,
                        R.drawable.anim_asw_04, R.drawable.anim_asw_05, R.drawable.anim_asw_06});
    }

    /**
     * Subclass constructor. The arrays are stored as given, without copying, and all three need
     * the same length so that any valid e code indexes each of them.
     */
    protected AboutExerciseASWActivity(String workoutName, String[] workoutTitles,
                                       String[] workoutDescriptions, int[] workoutAnimations) {
        this.workoutName = workoutName;
        this.workoutTitles = workoutTitles;
        this.workoutDescriptions = workoutDescriptions;
        this.workoutAnimations = workoutAnimations;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This heading is visible only until the exercise name replaces it further down in this
        // method.
        String title = getString(R.string.title_activity_exercise_guide);

        setContentView(R.layout.activity_about_exercises);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar exists when the up
        // arrow is enabled.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        new ActivityInitializer().initialize(this);
        new AnalyticsLogger().logEvent(this, "About " + workoutName);
        Intent extras = getIntent();
        // Five warm-up entries, so only codes w1 to w5 resolve. The title, description and
        // animation arrays share one index order.
        String[] warmUpTitles = {"butt_kicks","jumping_jacks","forward_leg_swings", "walkout",
                "mountain_climbers"};
        String[] warmUpDescriptions = {"warm_up_butt_kicks", "warm_up_jumping_jacks","warm_up_forward_leg_swings",
                "warm_up_walkout", "warm_up_mountain_climbers"};
        int[] warmUpAnimations = {R.drawable.anim_butt_kicks, R.drawable.anim_jumping_jacks,
                R.drawable.anim_forward_leg_swings, R.drawable.anim_walkout, R.drawable.anim_mountain_climbers};

        // Six cool-down entries, valid for codes c1 to c6, in the same order as the three arrays
        // below.
        String[] coolDownTitles = {"quad_stretch", "standing_forward_bend", "hamstring_stretch",
                "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
        String[] coolDownDescriptions = {"cool_down_quad_stretch", "cool_down_standing_forward_bend",
                "cool_down_hamstring_stretch", "cool_down_inner_thigh_stretch",
                "cool_down_shoulder_stretch", "cool_down_chest_stretch"};
        int[] coolDownAnimations = {R.drawable.anim_quad_stretch, R.drawable.anim_standing_forward_bend,
                R.drawable.anim_hamstring_stretch, R.drawable.anim_inner_thigh_stretch,
                R.drawable.anim_shoulder_stretch, R.drawable.anim_chest_stretch};

        // The "title" extra holds the section letter (w = warm-up, e = exercise, else cool-down)
        // followed by the 1-based position within that section.
        String code = extras.getStringExtra("title");
        // Only charAt(1) is parsed, which limits positions to 1-9. A null extra or a string under
        // two characters throws here, and a non-digit makes Integer.parseInt throw.
        char seg = code.charAt(0);
        // Example: "e3" gives seg 'e' and position 2, the third workout exercise. "w0" would give
        // -1 and throw when the arrays are indexed.
        int position = Integer.parseInt(String.valueOf(code.charAt(1))) - 1;
        String[] titles;
        String[] descriptions;
        int[] animations;
        // The same position indexes whichever trio of arrays is chosen, so a valid digit for one
        // section can be out of range for a shorter one.
        if(seg == 'w') {
            titles = warmUpTitles;
            descriptions = warmUpDescriptions;
            animations = warmUpAnimations;
        } else if(seg == 'e') {
            titles = workoutTitles;
            descriptions = workoutDescriptions;
            animations = workoutAnimations;
        } else {
            // Reached by any section letter except w and e.
            titles = coolDownTitles;
            descriptions = coolDownDescriptions;
            animations = coolDownAnimations;
        }
        // Resource names are looked up by string. An unknown name yields id 0, and getString
        // then throws Resources.NotFoundException.
        toolbar.setTitle(getString(getResources().getIdentifier(titles[position], "string", getPackageName())));
        TextView aboutText = findViewById(R.id.description);
        // Descriptions are treated as HTML markup.
        aboutText.setText(Html.fromHtml(getString(getResources().getIdentifier(descriptions[position],
                "string", getPackageName()))));

        ImageView exerciseImage = findViewById(R.id.exercise_image);
        // The animation is set as the view's background, not its image, because the frame
        // animation is read back through getBackground below.
        exerciseImage.setBackgroundResource(animations[position]);

        // Each anim_ resource must be an animation-list drawable; another type fails this cast
        // with ClassCastException.
        AnimationDrawable animation = (AnimationDrawable) exerciseImage.getBackground();

        // Playback starts as the screen is built; nothing in this class stops it afterwards.
        animation.start();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than home fall through without action but still return true below, so they
        // never reach the superclass handler.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Home in the toolbar closes the screen.
            finish();
        }

        // Every menu item is reported as handled.
        return true;
    }


}
