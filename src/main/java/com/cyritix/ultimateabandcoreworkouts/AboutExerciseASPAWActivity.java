/*
 * Passes the analytics name ASPAW and three index-aligned lists of six string keys and drawables
 * to the parent constructor. All lookup, title and animation handling is inherited from
 * AboutExerciseASWActivity.onCreate.
 */
package com.cyritix.ultimateabandcoreworkouts;

/**
 * Detail screen for one exercise of the all-round standing and plank abs workout, as
 * AboutExerciseASWActivity shows it.
 */
public class AboutExerciseASPAWActivity extends AboutExerciseASWActivity {

    /**
     * The system creates the screen through this public no-argument constructor. Codes e1 to e6
     * select entries 0 to 5 of these lists, so the order here must match the ASPAW guide's order.
     */
    public AboutExerciseASPAWActivity() {
        super("ASPAW", new String[]{"aspaw_title_plank_with_alternating_shoulder_and_knee_tap",
                        "aspaw_title_kick_through", "aspaw_title_oblique_v_ups", "aspaw_title_crunchy_frogs",
                        "aspaw_title_table_saw", "aspaw_title_sprinter_sit_ups"},
                new String[]{"aspaw_plank_with_alternating_shoulder_and_knee_tap", "aspaw_kick_through",
                        "aspaw_oblique_v_ups", "aspaw_crunchy_frogs", "aspaw_table_saw", "aspaw_sprinter_sit_ups"},
                new int[]{R.drawable.anim_aspaw_01, R.drawable.anim_aspaw_02, R.drawable.anim_aspaw_03,
                        R.drawable.anim_aspaw_04, R.drawable.anim_aspaw_05, R.drawable.anim_aspaw_06});
    }
}
