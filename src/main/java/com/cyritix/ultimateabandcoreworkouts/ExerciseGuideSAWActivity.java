/*
 * Configures the shared guide with the standing abs title, the six standing abs title keys and
 * AboutExercisesSAWActivity, whose workout arrays use the same order, so row n opens code e n. It
 * also supplies the SAW pager adapter.
 */
package com.cyritix.ultimateabandcoreworkouts;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Guide of the standing abs workout: warm-up, exercises and cool-down, as ExerciseGuideActivity shows them.
 */
public class ExerciseGuideSAWActivity extends ExerciseGuideActivity {

    public ExerciseGuideSAWActivity() {
        super(R.string.standing_abs_workout_title, new String[]{"standing_abs_workout_title_standing_pike_crunch", "standing_abs_workout_title_squat_with_knee_to_elbow",
                "standing_abs_workout_title_toe_tap_hops", "standing_abs_workout_title_standing_rotations",
                "standing_abs_workout_title_overhead_dumbbell_side_bend", "standing_abs_workout_title_row_with_twist"}, AboutExercisesSAWActivity.class);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new ExerciseGuideSAWPagerAdapter(getSupportFragmentManager(), this);
    }
}
