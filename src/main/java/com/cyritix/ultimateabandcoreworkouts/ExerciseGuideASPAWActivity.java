/*
 * Gives the shared guide its ASPAW title, six exercise title keys and AboutExerciseASPAWActivity
 * as the info screen. It also swaps in the ASPAW pager adapter, which receives this activity.
 */
package com.cyritix.ultimateabandcoreworkouts;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Guide of the ASPAW workout: warm-up, exercises and cool-down, as ExerciseGuideActivity shows them.
 */
public class ExerciseGuideASPAWActivity extends ExerciseGuideActivity {

    public ExerciseGuideASPAWActivity() {
        // The key order must match the ASPAW info screen's arrays, because a tapped row's position
        // becomes its e code.
        super(R.string.aspaw_title, new String[]{"aspaw_title_plank_with_alternating_shoulder_and_knee_tap", "aspaw_title_kick_through",
                "aspaw_title_oblique_v_ups", "aspaw_title_crunchy_frogs",
                "aspaw_title_table_saw", "aspaw_title_sprinter_sit_ups"}, AboutExerciseASPAWActivity.class);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new ExerciseGuideASPAWPagerAdapter(getSupportFragmentManager(), this);
    }
}
