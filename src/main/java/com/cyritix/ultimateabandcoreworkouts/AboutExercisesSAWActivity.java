/*
 * Supplies the shared detail screen with the SAW analytics name and six index-aligned entries for
 * the standing abs exercises. Everything else, from decoding the "title" extra to starting the
 * animation, is inherited from AboutExerciseASWActivity.
 */
package com.cyritix.ultimateabandcoreworkouts;

/**
 * Detail screen for one exercise of the standing abs workout, as AboutExerciseASWActivity
 * shows it.
 */
public class AboutExercisesSAWActivity extends AboutExerciseASWActivity {

    /**
     * Entry i of each list pairs with code e(i+1): e1 is the standing pike crunch with
     * anim_saw_01, and e6 is the row with twist with anim_saw_06. The guide lists the same keys in
     * the same order.
     */
    public AboutExercisesSAWActivity() {
        super("SAW", new String[]{"standing_abs_workout_title_standing_pike_crunch",
                        "standing_abs_workout_title_squat_with_knee_to_elbow", "standing_abs_workout_title_toe_tap_hops",
                        "standing_abs_workout_title_standing_rotations",
                        "standing_abs_workout_title_overhead_dumbbell_side_bend", "standing_abs_workout_title_row_with_twist"},
                new String[]{"standing_abs_workout_standing_pike_crunch", "standing_abs_workout_squat_with_knee_to_elbow",
                        "standing_abs_workout_toe_tap_hops", "standing_abs_workout_standing_rotations",
                        "standing_abs_workout_overhead_dumbbell_side_bend", "standing_abs_workout_row_with_twist"},
                new int[]{R.drawable.anim_saw_01, R.drawable.anim_saw_02, R.drawable.anim_saw_03,
                        R.drawable.anim_saw_04, R.drawable.anim_saw_05, R.drawable.anim_saw_06});
    }
}
