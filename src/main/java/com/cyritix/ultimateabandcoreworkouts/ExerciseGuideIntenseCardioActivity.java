/*
 * Points the shared guide at the intense cardio title, its six exercise keys (in the same order as
 * ExercisesInteseCardioActivity's workout list), AboutExerciseInteseCardioActivity for info
 * screens, and the intense cardio pager adapter.
 */
package com.cyritix.ultimateabandcoreworkouts;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Guide of the intense cardio workout: warm-up, exercises and cool-down, as ExerciseGuideActivity shows them.
 */
public class ExerciseGuideIntenseCardioActivity extends ExerciseGuideActivity {

    public ExerciseGuideIntenseCardioActivity() {
        super(R.string.intense_cardio_main_menu_title, new String[]{"intense_cardio_title_burpees", "intense_cardio_title_jackknife",
                "intense_cardio_title_split_squat_jumps", "intense_cardio_title_bicycle_crunch",
                "intense_cardio_title_high_knees", "intense_cardio_title_reverse_crunches"}, AboutExerciseInteseCardioActivity.class);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new ExerciseGuideIntenseCardioPagerAdapter(getSupportFragmentManager(), this);
    }
}
