/*
 * Configures the shared guide with the total core workout title, its six exercise title keys and
 * AboutExerciseTotalCoreWorkout as the info screen. The cross crunch key here is also reused by
 * the FMAW and BFBW guides. Its pages come from the total core pager adapter.
 */
package com.cyritix.ultimateabandcoreworkouts;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Guide of the total core workout: warm-up, exercises and cool-down, as ExerciseGuideActivity shows them.
 */
public class ExerciseGuideTotalCoreWorkoutActivity extends ExerciseGuideActivity {

    public ExerciseGuideTotalCoreWorkoutActivity() {
        super(R.string.total_core_workout_title, new String[]{"total_core_workout_title_dumbbell_swing", "total_core_workout_title_wood_chop",
                "total_core_workout_title_weighted_crunch", "total_core_workout_title_cross_crunch",
                "total_core_workout_title_toe_touch_jacks", "total_core_workout_title_plank_with_hip_dips"}, AboutExerciseTotalCoreWorkout.class);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new ExerciseGuideTotalCoreWorkoutPagerAdapter(getSupportFragmentManager(), this);
    }
}
