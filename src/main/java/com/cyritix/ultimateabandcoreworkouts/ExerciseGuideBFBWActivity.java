/*
 * Configures the shared guide with the BFBW title, six title keys (one borrowed from the total
 * core workout) and AboutExercisesBFBWActivity for info screens, and uses the BFBW pager adapter.
 */
package com.cyritix.ultimateabandcoreworkouts;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Guide of the BFBW workout: warm-up, exercises and cool-down, as ExerciseGuideActivity shows them.
 */
public class ExerciseGuideBFBWActivity extends ExerciseGuideActivity {

    public ExerciseGuideBFBWActivity() {
        // The third entry is the total core workout's cross crunch key, so tapping it sends code
        // e3.
        super(R.string.bfbw_title, new String[]{"bfbw_title_squat_to_knee_lift_twist", "bfbw_title_180_jump_squat",
                "total_core_workout_title_cross_crunch", "bfbw_title_lateral_plank_tucks",
                "bfbw_title_knee_tuck_jumps", "bfbw_title_speed_skaters"}, AboutExercisesBFBWActivity.class);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new ExerciseGuideBFBWPagerAdapter(getSupportFragmentManager(), this);
    }
}
