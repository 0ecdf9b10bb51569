/*
 * Drives the workout screens under Robolectric the way a person would, and checks rest counts,
 * rest timers, back and info navigation, sounds and screen flags against the settings kept in
 * database(). The helpers build on each other. step makes one tap. runToEnd and reach repeat step
 * under a tap cap, so a session that never ends or never reaches its target fails instead of
 * looping forever. Each setting test checks one freshly set up activity, changes the stored value,
 * then checks a second fresh activity. Sound players are read from the activity's fields by
 * reflection, by field name.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkoutSessionTest extends AppTest {

    /**
     * Any id passed here must exist in the activity's layout, or findViewById gives null and the
     * call throws a NullPointerException.
     */
    static boolean showing(Activity session, int layoutId) {
        return session.findViewById(layoutId).getVisibility() == View.VISIBLE;
    }

    static String text(Activity session, int id) {
        return ((TextView) session.findViewById(id)).getText().toString();
    }

    static String title(Activity session) {
        return ((Toolbar) session.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * One tap as a person makes it: the notice's button, Skip on a rest, else Next.
     */
    static void step(Activity session) {
        // The order of the checks matters: a showing notice wins over a rest, and a rest wins over
        // Next, because more than one of these views can be visible at once.
        if (showing(session, R.id.notifications)) {
            session.findViewById(R.id.button_notification).performClick();
        } else if (showing(session, R.id.pause)) {
            session.findViewById(R.id.skip).performClick();
        } else {
            session.findViewById(R.id.next).performClick();
        }
        idle();
    }

    /**
     * Taps through a whole session until the end screen opens; returns the number of rests.
     */
    static int runToEnd(Activity session) {
        int rests = 0;
        // The cap of 200 taps is far above a real run. Hard mode ab sculpting needs 21 exercise
        // screens plus 20 rests, about 41 taps, plus any notices.
        for (int taps = 0; taps < 200; taps++) {
            // peekNextStartedActivity leaves the started intent in place, so the end screen is
            // checked before each tap, and the count returns as soon as the end screen opens.
            if (opens(shadowOf(session).peekNextStartedActivity(), EndOfWorkoutActivity.class)) {
                return rests;
            }
            // A rest counts once for each tap made while it shows, so the expected totals assume
            // that one Skip always leaves the rest.
            rests += showing(session, R.id.pause) ? 1 : 0;
            step(session);
        }
        throw new AssertionError("the session did not end");
    }

    /**
     * Starts a workout from its row of the main menu, with every row open, and runs it to the end.
     */
    static int runFromRow(int position, Class<?> screen) throws Exception {
        // Workouts 4 to 9 are unlocked before the app starts, so the menu is built with those rows
        // already open.
        for (int workout = 4; workout <= 9; workout++) {
            database().unlockWorkout(workout);
        }
        Intent start = tapRow(startApp(), position, R.id.start);
        // The start intent must target the expected screen before the session is opened and run.
        assertTrue(opens(start, screen));
        return runToEnd(open(start));
    }

    /**
     * Taps until the given exercise (toolbar title) shows outside a rest, at the given set.
     */
    static Activity reach(Class<? extends Activity> screen, String exercise, String set) {
        Activity session = Robolectric.setupActivity(screen);
        for (int taps = 0; taps < 100; taps++) {
            // Requiring the exercise view to show keeps a rest screen from matching, even while
            // its toolbar still carries the same title.
            if (showing(session, R.id.exercise) && title(session).equals(exercise) && text(session, R.id.set).equals(set)) {
                return session;
            }
            step(session);
        }
        throw new AssertionError(exercise + " not reached");
    }

    // Two sets of each workout exercise with a rest before each, but none after the last set of
    // the last exercise: 2 x 7 - 1 rests for ab sculpting, 2 x 6 - 1 for the six-exercise ones.
    @Test
    public void abSculptingRunsToTheEnd() throws Exception {
        assertEquals(13, runFromRow(1, ExercisesActivity.class));
    }

    @Test
    public void intenseCardioRunsToTheEnd() throws Exception {
        assertEquals(11, runFromRow(2, ExercisesInteseCardioActivity.class));
    }

    @Test
    public void totalCoreRunsToTheEnd() throws Exception {
        assertEquals(11, runFromRow(4, ExercisesTotalCoreWorkoutActivity.class));
    }

    @Test
    public void standingAbsRunsToTheEnd() throws Exception {
        assertEquals(11, runFromRow(5, ExercisesSAWActivity.class));
    }

    @Test
    public void bfbwRunsToTheEnd() throws Exception {
        assertEquals(11, runFromRow(6, ExercisesBFBWActivity.class));
    }

    @Test
    public void aswRunsToTheEnd() throws Exception {
        assertEquals(11, runFromRow(7, ExercisesASWActivity.class));
    }

    @Test
    public void fmawRunsToTheEnd() throws Exception {
        // Five exercises of one set, a rest between each two.
        assertEquals(4, runFromRow(8, ExercisesFMAWActivity.class));
    }

    @Test
    public void aspawRunsToTheEnd() throws Exception {
        assertEquals(11, runFromRow(9, ExercisesASPAWActivity.class));
    }

    @Test
    public void hardModeFromTheMenuSwitchRunsThreeSets() throws Exception {
        MainActivity menu = startApp();
        View row = row(menu, 1);
        row.findViewById(R.id.switch_mode).performClick();
        // Hard mode is stored as "t" for row 1, and the row's minutes text switches to the hard
        // string.
        assertEquals("t", database().getTrainingMode(1));
        assertEquals(menu.getString(R.string.ab_sculpting_main_menu_minutes_hard), ((TextView) row.findViewById(R.id.minutes)).getText().toString());
        // Three sets of each of seven exercises: 3 x 7 - 1 rests.
        assertEquals(20, runToEnd(open(tapRow(menu, 1, R.id.start))));
    }

    @Test
    public void restTimerEndsTheRestAfterTenSeconds() {
        // Reached at set 1/2, so one Next tap leads into the rest before set 2, with the same
        // exercise shown as up next.
        Activity session = reach(ExercisesActivity.class, "Lying Leg Raise", "1/2");
        step(session);
        assertTrue(showing(session, R.id.pause));
        assertEquals("Lying Leg Raise", text(session, R.id.up_next_exercise));
        assertEquals("Round 2", text(session, R.id.round2));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // 5 seconds into the rest the countdown reads 5, so it counts down from 10. Another 6
        // seconds brings the total to 11, past 10, so the rest is over and set 2/2 shows.
        assertEquals("5", text(session, R.id.countdown));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(showing(session, R.id.exercise));
        assertEquals("2/2", text(session, R.id.set));
    }

    @Test
    public void backAtAWorkoutExerciseRestartsThePreviousOneAtSetOne() {
        Activity session = reach(ExercisesTotalCoreWorkoutActivity.class, "Wood Chop", "2/2");
        // Back from set 2/2 of Wood Chop opens the previous exercise at set 1, not at its last
        // set. A second Back opens Mountain Climbers, which shows 1/1 because it has only one set.
        session.findViewById(R.id.back).performClick();
        assertEquals("Dumbbell Swing", title(session));
        assertEquals("1/2", text(session, R.id.set));
        session.findViewById(R.id.back).performClick();
        assertEquals("Mountain Climbers", title(session));
        assertEquals("1/1", text(session, R.id.set));
    }

    @Test
    public void infoOpensTheExerciseOfItsSection() {
        Activity session = reach(ExercisesASWActivity.class, "Leg Climb Crunch", "1/2");
        session.findViewById(R.id.info_button).performClick();
        // getNextStartedActivity removes the intent it returns, unlike peek, so the later check on
        // another session is not confused by this one.
        Intent info = shadowOf(session).getNextStartedActivity();
        assertTrue(opens(info, AboutExerciseASWActivity.class));
        assertEquals("e2", info.getStringExtra("title"));
        session = reach(ExercisesBFBWActivity.class, "Hamstring Stretch", "1/1");
        // Tapping the exercise image opens the same info screen as the info button.
        session.findViewById(R.id.exercise_image).performClick();
        assertEquals("c3", shadowOf(session).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void aspawQuadStretchShowsItsTenSecondsOnEachSide() {
        Activity session = reach(ExercisesASPAWActivity.class, "Quad Stretch", "1/1");
        // The repetitions field shows 20, that is 10 seconds on each of the two sides.
        assertEquals("20", text(session, R.id.repetitions_title));
        assertEquals("10 seconds on each side", text(session, R.id.ll_reps_tv_text));
    }

    static MediaPlayer player(Activity session, String sound) throws Exception {
        // getDeclaredField looks only at fields declared on the activity's own class, not
        // inherited ones. A renamed field makes this throw NoSuchFieldException. setAccessible
        // allows reading a field that is not public.
        Field player = session.getClass().getDeclaredField(sound);
        player.setAccessible(true);
        return (MediaPlayer) player.get(session);
    }

    static boolean playing(Activity session, String sound) throws Exception {
        return player(session, sound).isPlaying();
    }

    @Test
    public void soundFollowsTheSetting() throws Exception {
        Activity session = Robolectric.setupActivity(ExercisesActivity.class);
        session.findViewById(R.id.next).performClick();
        assertTrue(playing(session, "startSound"));
        // Sound is turned off by storing "f". A new activity is then set up, so the check runs on
        // a session started with the new value.
        database().setSound("f");
        session = Robolectric.setupActivity(ExercisesActivity.class);
        session.findViewById(R.id.next).performClick();
        assertFalse(playing(session, "startSound"));
    }

    @Test
    public void leavingASessionReleasesItsSounds() throws Exception {
        ActivityController<ExercisesASWActivity> controller = Robolectric.buildActivity(ExercisesASWActivity.class).setup();
        MediaPlayer beep = player(controller.get(), "beepPlayer");
        MediaPlayer threeBeep = player(controller.get(), "threeBeepPlayer");
        // The first back press only shows the leave notice, and the second press, made at once,
        // leaves the session.
        controller.get().onBackPressed();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // The players were taken out before the activity was destroyed. The shadow's END state
        // means release was called on each of them.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(beep).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(threeBeep).getState());
    }

    @Test
    public void keepScreenOnFollowsTheSetting() {
        int flags = Robolectric.setupActivity(ExercisesSAWActivity.class).getWindow().getAttributes().flags;
        // The keep-screen-on bit is tested with a mask, because the window flags hold other bits
        // too.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        database().setScreenOn("f");
        flags = Robolectric.setupActivity(ExercisesSAWActivity.class).getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void backPressedTwiceWithinFourSecondsLeaves() {
        Activity session = Robolectric.setupActivity(ExercisesFMAWActivity.class);
        session.onBackPressed();
        assertEquals(session.getString(R.string.press_back_exercises), ShadowToast.getTextOfLatestToast());
        // After 5 seconds the first press no longer counts. The next press only shows the notice
        // again, and the press straight after it finishes the session.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        session.onBackPressed();
        assertFalse(session.isFinishing());
        session.onBackPressed();
        assertTrue(session.isFinishing());
    }

    @Test
    public void endScreenStoresTodayOnceAndCountsEachCompletion() throws Exception {
        Robolectric.setupActivity(EndOfWorkoutActivity.class);
        // Two end screens are opened on the same day. The date is stored only once, but the
        // completion count rises with each.
        EndOfWorkoutActivity end = Robolectric.setupActivity(EndOfWorkoutActivity.class);
        assertEquals(1, database().getCompletedDates().size());
        assertEquals(2, database().getCompletedWorkoutCount());
        end.findViewById(R.id.back_to_menu).performClick();
        assertTrue(opens(shadowOf(end).getNextStartedActivity(), MainActivity.class));
        assertTrue(end.isFinishing());
    }
}
