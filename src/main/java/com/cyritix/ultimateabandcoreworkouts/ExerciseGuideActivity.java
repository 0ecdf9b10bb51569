/*
 * Builds a paged guide in which each page is a RoutineFragment that turns one routine's string
 * keys into a tappable list. The activity holds three routines, warm-up, workout and cool-down,
 * fixed at construction, and a fragment reaches them by casting its host to this class. A tap
 * calls openExerciseInfo, which encodes the page and row as a short code such as "e3" and starts
 * the configured info screen. That screen must decode the same format.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Guide of the ab sculpting workout: one page each for the warm-up, the exercises and the
 * cool-down, listing their exercises; a tap opens the exercise's info screen. The other workouts'
 * guides extend it with their own title, exercises, info screen and pager adapter.
 */
public class ExerciseGuideActivity extends AppCompatActivity {

    /**
     * Shared by every guide and kept in the same order as the info screens' warm-up and cool-down
     * arrays, since the row index becomes the w or c number.
     */
    private static final String[] WARM_UP = {"butt_kicks", "jumping_jacks", "forward_leg_swings", "walkout", "mountain_climbers"};
    private static final String[] COOL_DOWN = {"quad_stretch", "standing_forward_bend", "hamstring_stretch", "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
    /**
     * Section letters of the info codes, by page: w1.., e1.., c1...
     */
    private static final String[] CODES = {"w", "e", "c"};

    private final int titleId;
    /**
     * routines[0] is the warm-up, [1] the workout and [2] the cool-down. This first index equals a
     * page's routine number and an index into CODES.
     */
    private final String[][] routines;
    /**
     * Activity started by openExerciseInfo. It must read the "title" extra as a section letter
     * followed by one digit.
     */
    private final Class<?> aboutActivity;

    /**
     * Default setup for the ab sculpting workout, with seven exercises. The system creates
     * activities through this public no-argument constructor.
     */
    public ExerciseGuideActivity() {
        this(R.string.ab_sculpting_main_menu_title, new String[]{"ab_sculpting_title_lying_leg_raise", "ab_sculpting_title_roll_up",
                "ab_sculpting_title_windshield_wipers", "ab_sculpting_title_spiderman_plank", "ab_sculpting_title_leg_pull_in",
                "ab_sculpting_title_side_plank_right", "ab_sculpting_title_side_plank_left"}, AboutExercisesActivity.class);
    }

    protected ExerciseGuideActivity(int titleId, String[] workout, Class<?> aboutActivity) {
        this.titleId = titleId;
        this.routines = new String[][]{WARM_UP, workout, COOL_DOWN};
        this.aboutActivity = aboutActivity;
    }

    /**
     * Subclasses override this to supply their own pages. The default adapter also receives this
     * activity.
     */
    protected PagerAdapter createPagerAdapter() {
        return new ExerciseGuidePagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityInitializer().initialize(this);
        setContentView(R.layout.activity_exercise_guide);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(titleId));
        setSupportActionBar(toolbar);
        new AnalyticsLogger().logEvent(this, "Exercise Guide Activity");
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(createPagerAdapter());
    }

    /**
     * Opens the info screen of the exercise at the given place of a routine page.
     */
    void openExerciseInfo(int routine, int position) {
        Intent intent = new Intent(this, aboutActivity);
        // Example: routine 1 and position 2 give "e3". The info screen reads a single digit, so
        // each routine must keep at most nine rows.
        intent.putExtra("title", CODES[routine] + (position + 1));
        startActivity(intent);
    }

    /**
     * One page of a guide: the exercises of one routine (0 warm-up, 1 exercises, 2 cool-down).
     */
    public static class RoutineFragment extends Fragment {

        /**
         * The routine number travels in the arguments bundle, which the framework keeps when it
         * recreates the fragment.
         */
        public static RoutineFragment newInstance(int routine) {
            RoutineFragment fragment = new RoutineFragment();
            Bundle args = new Bundle();
            args.putInt("routine", routine);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final int routine = getArguments().getInt("routine");
            // The host must be an ExerciseGuideActivity or a subclass, or this cast throws.
            final ExerciseGuideActivity guide = (ExerciseGuideActivity) getActivity();
            // routines is a private field of the outer class, which this nested class can read
            // through the cast host.
            String[] names = guide.routines[routine];
            String[] titles = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                // Each key is resolved by name. An unknown key gives id 0, and getString then
                // throws.
                titles[i] = getString(getResources().getIdentifier(names[i], "string", guide.getPackageName()));
            }
            ListView list = new ListView(getContext());
            list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // routine is captured from this page and position comes from the tap, so the
                    // info screen opens for exactly the row pressed.
                    guide.openExerciseInfo(routine, position);
                }
            });
            return list;
        }
    }
}
