/*
 * Overrides the pager with an inline adapter of one page instead of the three-page set, so the
 * warm-up and cool-down routines stored by the parent are never shown.
 */
package com.cyritix.ultimateabandcoreworkouts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Guide of the FMAW workout. It has no warm-up or cool-down, so its one page lists the exercises
 * (info codes e1-e5).
 */
public class ExerciseGuideFMAWActivity extends ExerciseGuideActivity {

    public ExerciseGuideFMAWActivity() {
        super(R.string.fmaw_title, new String[]{"fmaw_title_plank_up", "fmaw_title_v_up",
                "fmaw_title_plank_with_t_rotatation", "fmaw_title_mountain_climber_twist",
                "total_core_workout_title_cross_crunch"}, AboutExerciseFMAWActivity.class);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        // getCount of 1 limits the pager to a single page, which the adapter creates through
        // getItem when it is needed.
        return new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Every position gets the same exercise routine heading.
                return getString(R.string.exercise_routine);
            }

            @Override
            public Fragment getItem(int position) {
                // Always routine 1, the workout list, whatever the position. Taps therefore give
                // codes e1 to e5, which the FMAW info screen's five-entry lists accept.
                return RoutineFragment.newInstance(1);
            }
        };
    }
}
