/*
 * Passes the FMAW analytics name and five index-aligned title, description and animation entries
 * to the shared detail screen, so only codes e1 to e5 resolve for the workout section.
 */
package com.cyritix.ultimateabandcoreworkouts;

/**
 * Detail screen for one exercise of the FMAW workout, as AboutExerciseASWActivity shows it.
 * Its fifth exercise is the total core workout's cross crunch.
 */
public class AboutExerciseFMAWActivity extends AboutExerciseASWActivity {

    /**
     * The fifth entry reuses total core workout resources, including the anim_tcw_04 drawable, in
     * all three lists.
     */
    public AboutExerciseFMAWActivity() {
        super("FMAW", new String[]{"fmaw_title_plank_up", "fmaw_title_v_up", "fmaw_title_plank_with_t_rotatation",
                        "fmaw_title_mountain_climber_twist", "total_core_workout_title_cross_crunch"},
                new String[]{"fmaw_plank_up", "fmaw_v_up", "fmaw_plank_with_t_rotatation",
                        "fmaw_mountain_climber_twist", "total_core_workout_cross_crunch"},
                new int[]{R.drawable.anim_fmaw_01, R.drawable.anim_fmaw_02, R.drawable.anim_fmaw_03,
                        R.drawable.anim_fmaw_04, R.drawable.anim_tcw_04});
    }
}
