/*
 * Checks each workout's guide screen and the exercise info screens reached from it. guide unlocks
 * workouts 4 to 9, starts the app, taps a row's Guide button, and checks the guide's toolbar title
 * and its pager's page titles. tapExercise moves the pager to a routine page, finds the exercise
 * by name in that page's ListView, clicks it, and checks the info screen's code, title and
 * description. Each test ends by comparing the drawable resource behind the info screen's
 * animation. The last two tests build info screens directly from an intent carrying a "title"
 * code.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GuideAndInfoTest extends AppTest {

    static String title(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString();
    }

    static int animation(Activity info) {
        // A drawable cannot be compared to a resource ID directly, so this reads from
        // Robolectric's shadow which resource the background was created from. A background not
        // created from a resource gives 0.
        return shadowOf(((ImageView) info.findViewById(R.id.exercise_image)).getBackground()).getCreatedFromResId();
    }

    static String description(Activity info) {
        return ((TextView) info.findViewById(R.id.description)).getText().toString();
    }

    /**
     * Opens a workout's guide with its row's Guide button, every row open, and checks its title
     * and page titles.
     */
    static AppCompatActivity guide(int row, Class<?> screen, String title, String... pages) throws Exception {
        // Rows 4 to 9 start locked, so they are unlocked in the database first. Their Guide
        // buttons then open the guide instead of asking for more workouts.
        for (int workout = 4; workout <= 9; workout++) {
            database().unlockWorkout(workout);
        }
        // A fresh app is started for every guide, so the unlocks above are read during its
        // creation.
        Intent intent = tapRow(startApp(), row, R.id.exercise_guide);
        assertTrue(opens(intent, screen));
        AppCompatActivity guide = open(intent);
        assertEquals(title, title(guide));
        ViewPager pager = guide.findViewById(R.id.pager);
        List<String> titles = new ArrayList<>();
        // Titles are read from the adapter rather than from views, so pages not yet created still
        // count.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            titles.add(pager.getAdapter().getPageTitle(page).toString());
        }
        // Compared in order and in full. The FMAW call passes only "Exercises", so its pager must
        // have exactly one page.
        assertEquals(Arrays.asList(pages), titles);
        return guide;
    }

    /**
     * Taps an exercise on a guide's routine page; returns the info screen it opens.
     */
    static Activity tapExercise(AppCompatActivity guide, int routine, String name, Class<?> info, String code) throws Exception {
        ViewPager pager = guide.findViewById(R.id.pager);
        // The value is clamped to the last page. On the one-page FMAW guide, routine 1 gives
        // min(1, 0) = 0.
        pager.setCurrentItem(Math.min(routine, pager.getAdapter().getCount() - 1));
        idle();
        // The fragment manager holds every page the pager has created, which can include
        // neighbours of the current one. The page is therefore chosen by its "routine" argument,
        // not its position; the single FMAW page carries routine 1.
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            ListView list = (ListView) page.getView();
            if (page.getArguments().getInt("routine") != routine) {
                continue;
            }
            for (int i = 0; i < list.getCount(); i++) {
                if (list.getItemAtPosition(i).equals(name)) {
                    // The clicked view is null, and position and id are both i, so a listener
                    // keyed on either one gets the same value.
                    list.performItemClick(null, i, i);
                    // The info screen is started from the guide, so its intent is read from the
                    // guide's record, not the main menu's.
                    Intent intent = shadowOf(guide).getNextStartedActivity();
                    assertTrue(opens(intent, info));
                    // The "title" extra carries a code, not the shown name. In these tests the
                    // first letter matches the page: w for page 0, e for page 1, c for page 2, as
                    // in "w4", "e7" and "c6".
                    assertEquals(code, intent.getStringExtra("title"));
                    Activity screen = open(intent);
                    assertEquals(name, title(screen));
                    // Only the start of the description is checked; it must open with the exercise
                    // name.
                    assertTrue(description(screen).startsWith(name));
                    return screen;
                }
            }
        }
        // Reached when no page for that routine lists the name.
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void abSculptingGuideAndInfo() throws Exception {
        AppCompatActivity guide = guide(1, ExerciseGuideActivity.class, "Ab Sculpting", "Warm-up", "Exercises", "Cool-down");
        // Two pages of one guide are checked, so moving the pager back to an earlier page must
        // also work.
        assertEquals(R.drawable.anim_side_plank_left, animation(tapExercise(guide, 1, "Side Plank Left", AboutExercisesActivity.class, "e7")));
        assertEquals(R.drawable.anim_walkout, animation(tapExercise(guide, 0, "Walkout", AboutExercisesActivity.class, "w4")));
    }

    @Test
    public void intenseCardioGuideAndInfo() throws Exception {
        AppCompatActivity guide = guide(2, ExerciseGuideIntenseCardioActivity.class, "Intense Cardio", "Warm-up", "Exercises", "Cool-down");
        assertEquals(R.drawable.anim_iac_05, animation(tapExercise(guide, 1, "High Knees", AboutExerciseInteseCardioActivity.class, "e5")));
    }

    @Test
    public void totalCoreGuideAndInfo() throws Exception {
        AppCompatActivity guide = guide(4, ExerciseGuideTotalCoreWorkoutActivity.class, "Total Core", "Warm-up", "Exercises", "Cool-down");
        assertEquals(R.drawable.anim_chest_stretch, animation(tapExercise(guide, 2, "Chest Stretch", AboutExerciseTotalCoreWorkout.class, "c6")));
    }

    @Test
    public void standingAbsGuideAndInfo() throws Exception {
        AppCompatActivity guide = guide(5, ExerciseGuideSAWActivity.class, "Standing Abs", "Warm-up", "Exercises", "Cool-down");
        assertEquals(R.drawable.anim_saw_06, animation(tapExercise(guide, 1, "Row with Twist", AboutExercisesSAWActivity.class, "e6")));
        assertEquals(R.drawable.anim_quad_stretch, animation(tapExercise(guide, 2, "Quad Stretch", AboutExercisesSAWActivity.class, "c1")));
    }

    @Test
    public void bfbwGuideAndInfo() throws Exception {
        AppCompatActivity guide = guide(6, ExerciseGuideBFBWActivity.class, "Belly Fat Burner", "Warm-up", "Exercises", "Cool-down");
        // Cross Crunch is "e3" here but "e5" in the FMAW guide, with the same animation. Each info
        // screen therefore keeps its own code table.
        assertEquals(R.drawable.anim_tcw_04, animation(tapExercise(guide, 1, "Cross Crunch", AboutExercisesBFBWActivity.class, "e3")));
    }

    @Test
    public void aswGuideAndInfo() throws Exception {
        AppCompatActivity guide = guide(7, ExerciseGuideASWActivity.class, "Abs and Shoulders", "Warm-up", "Exercises", "Cool-down");
        assertEquals(R.drawable.anim_asw_01, animation(tapExercise(guide, 1, "Leg Pull In", AboutExerciseASWActivity.class, "e1")));
        assertEquals(R.drawable.anim_mountain_climbers, animation(tapExercise(guide, 0, "Mountain Climbers", AboutExerciseASWActivity.class, "w5")));
    }

    @Test
    public void fmawGuideHasOnlyItsExercises() throws Exception {
        // The guide is expected to have only the Exercises page, with no warm-up or cool-down.
        AppCompatActivity guide = guide(8, ExerciseGuideFMAWActivity.class, "Five Minute Abs", "Exercises");
        assertEquals(R.drawable.anim_tcw_04, animation(tapExercise(guide, 1, "Cross Crunch", AboutExerciseFMAWActivity.class, "e5")));
        // The FMAW list is searched twice; the pager stays on page 0 both times because of the
        // clamp in tapExercise.
        assertEquals(R.drawable.anim_fmaw_01, animation(tapExercise(guide, 1, "Plank Up", AboutExerciseFMAWActivity.class, "e1")));
    }

    @Test
    public void aspawGuideAndInfo() throws Exception {
        AppCompatActivity guide = guide(9, ExerciseGuideASPAWActivity.class, "Abs and Sprint Power", "Warm-up", "Exercises", "Cool-down");
        assertEquals(R.drawable.anim_aspaw_04, animation(tapExercise(guide, 1, "Crunchy Frogs", AboutExerciseASPAWActivity.class, "e4")));
    }

    @Test
    public void infoScreensPlaceCoolDownAfterTheirWorkoutExercises() {
        // The cool-down follows five workout exercises in FMAW and six in the others.
        Intent intent = new Intent().putExtra("title", "c6");
        // Built straight from an intent, with no menu or guide in between. The same code must give
        // the same animation on both screens even though their lists differ in length.
        Activity fmaw = Robolectric.buildActivity(AboutExerciseFMAWActivity.class, intent).setup().get();
        assertEquals(R.drawable.anim_chest_stretch, animation(fmaw));
        Activity asw = Robolectric.buildActivity(AboutExerciseASWActivity.class, intent).setup().get();
        assertEquals(R.drawable.anim_chest_stretch, animation(asw));
        assertEquals("Chest Stretch", title(asw));
    }

    @Test
    public void upArrowClosesTheInfoScreen() {
        Intent intent = new Intent().putExtra("title", "w1");
        Activity info = Robolectric.buildActivity(AboutExerciseASPAWActivity.class, intent).setup().get();
        // android.R.id.home is the toolbar's up arrow. Clicking it through the shadow calls the
        // activity's onOptionsItemSelected.
        shadowOf(info).clickMenuItem(android.R.id.home);
        // isFinishing becomes true once finish() has been called.
        assertTrue(info.isFinishing());
    }
}
