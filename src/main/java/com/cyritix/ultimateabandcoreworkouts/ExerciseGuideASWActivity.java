/*
 * Configures the shared guide with the ASW title, the six ASW exercise title keys and
 * AboutExerciseASWActivity for info screens. The list order must match that screen's workout
 * arrays, since a tapped row's position becomes the e code.
 */
package com.cyritix.ultimateabandcoreworkouts;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Guide of the ASW workout: warm-up, exercises and cool-down, as ExerciseGuideActivity shows them.
 */
public class ExerciseGuideASWActivity extends ExerciseGuideActivity {

    public ExerciseGuideASWActivity() {
        super(R.string.asw_title, new String[]{"asw_title_leg_pull_in", "asw_title_leg_climb_crunch",
                "asw_title_reverse_crunches", "asw_title_russian_twist",
                "asw_title_dumbbell_crossover_punch", "asw_title_v_sit_and_chest_fly"}, AboutExerciseASWActivity.class);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new ExerciseGuideASWPagerAdapter(getSupportFragmentManager(), this);
    }
}
