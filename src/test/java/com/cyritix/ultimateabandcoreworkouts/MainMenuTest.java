/*
 * Tests the main menu: its rows and lock states, and the start-up bookkeeping kept in shared
 * preferences. It also covers the new-features dialog, where row taps lead, the unlock rule based
 * on completed workouts, the toolbar menu, the more-apps pager, the two-step back exit, and the
 * upgrade from database version 1. Most tests write to preferences or the database before startApp
 * so the menu reads that state while it is created. They then inspect views, the latest dialog,
 * toasts and started intents.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainMenuTest extends AppTest {

    static SharedPreferences prefs() {
        // The version code, the ad and exit flags, and the dialog's answer are all read from this
        // one private preferences file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("EU_COOKIE", Context.MODE_PRIVATE);
    }

    static String dialogText(int id) {
        // Reads from the most recent dialog; it throws NullPointerException when no dialog has
        // been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static boolean lit(View dot) {
        // A page dot counts as lit only when its background was created from circle_on.
        return shadowOf(dot.getBackground()).getCreatedFromResId() == R.drawable.circle_on;
    }

    @Test
    public void startShowsTheMenuWithTwoWorkoutsOpen() throws Exception {
        MainActivity menu = startApp();
        assertEquals("Ultimate Ab and Core Workouts", ((Toolbar) menu.findViewById(R.id.toolbar)).getTitle());
        // On a fresh install only rows 1 and 2 are open; the spacer and the pager sit at fixed
        // positions 0 and 3.
        assertEquals(Arrays.asList("0: spacer",
                "1: Ab Sculpting | About 20 minutes",
                "2: Intense Cardio | About 18 minutes",
                "3: more apps pager",
                "4: Total Core | About 18 minutes | locked",
                "5: Standing Abs | About 18 minutes | locked",
                "6: Belly Fat Burner | About 18 minutes | locked",
                "7: Abs and Shoulders | About 18 minutes | locked",
                "8: Five Minute Abs | About 5 minutes | locked",
                "9: Abs and Sprint Power | About 18 minutes | locked"), AppStart.menuRows(menu));
        // Glide loads each row's image off the main thread.
        ImageView image = row(menu, 1).findViewById(R.id.image);
        // Waits up to 100 rounds of 50 ms, 5 seconds in all, idling the main looper each round so
        // the finished load can deliver its drawable.
        for (int wait = 0; wait < 100 && image.getDrawable() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(image.getDrawable() != null);
        // Rows 2 and 8 have no training-mode switch.
        assertEquals(View.GONE, row(menu, 2).findViewById(R.id.ll_switch_row).getVisibility());
        assertEquals(View.VISIBLE, row(menu, 1).findViewById(R.id.ll_switch_row).getVisibility());
        // A new install records the version and shows no new-features dialog.
        assertEquals(23, prefs().getInt("VERSION_CODE", 0));
        assertNull(ShadowDialog.getLatestDialog());
        // Both flags start true on a new install; the first workout choice later clears the ad
        // flag.
        assertTrue(prefs().getBoolean("ALLOW_ADS_VERSION_2", false));
        assertTrue(prefs().getBoolean("ALLOW_EXIT", false));
    }

    @Test
    public void savedLanguageIsAppliedAtStart() throws Exception {
        // The default locale is process-wide and outlives the test. It is saved and then restored
        // in finally, even when the assertion fails.
        Locale system = Locale.getDefault();
        try {
            // Written before start, so the menu applies the language while it is created.
            database().setLanguage("fr");
            startApp();
            assertEquals("fr", Locale.getDefault().getLanguage());
        } finally {
            Locale.setDefault(system);
        }
    }

    @Test
    public void newFeaturesDialogShowsOnceAfterVersion22() throws Exception {
        // commit() writes synchronously, so the stored 22 is in place before the app starts and
        // looks like an upgrade from the previous version code.
        prefs().edit().putInt("VERSION_CODE", 22).commit();
        startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_ok).performClick();
        // OK stores "ok" and the version code moves to 23. A second start therefore finds nothing
        // left to announce.
        assertEquals("ok", prefs().getString("EU_COOKIE", ""));
        assertEquals(23, prefs().getInt("VERSION_CODE", 0));
        // Clears the record of the latest dialog, so null after the next start means that start
        // showed none.
        ShadowDialog.reset();
        startApp();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstChoiceGoesThroughTheAdAndLaterOnesStraightThere() throws Exception {
        MainActivity menu = startApp();
        // The flag is read with default true, so a missing key would also fail this assertion.
        assertTrue(opens(tapRow(menu, 1, R.id.start), ExercisesActivity.class));
        assertFalse(prefs().getBoolean("ALLOW_ADS_VERSION_2", true));
        // Later taps on a row's image or Guide button go straight to their screen.
        assertTrue(opens(tapRow(menu, 2, R.id.image), ExercisesInteseCardioActivity.class));
        assertTrue(opens(tapRow(menu, 1, R.id.exercise_guide), ExerciseGuideActivity.class));
    }

    @Test
    public void lockedRowSaysHowManyWorkoutsRemain() throws Exception {
        // One completed workout; three unlock a row, so the label reads 3 - 1 = 2.
        database().incrementCompletedWorkouts();
        MainActivity menu = startApp();
        Button unlock = row(menu, 4).findViewById(R.id.unlock_exercise);
        assertEquals("Unlock by exercising (2)", unlock.getText().toString());
        // A locked row starts no screen; it shows a dialog instead.
        assertNull(tapRow(menu, 4, R.id.unlock_exercise));
        assertEquals(menu.getString(R.string.unlock_with_exercising_2), dialogText(R.id.exercise_to_unlock_text));
        // Its image and the other unlock button ask for the same.
        ShadowDialog.reset();
        assertNull(tapRow(menu, 6, R.id.image));
        assertEquals(menu.getString(R.string.unlock_with_exercising_2), dialogText(R.id.exercise_to_unlock_text));
        // Asking does not unlock: workout 4 still reads "f".
        assertEquals("f", database().getWorkoutUnlock(4));
    }

    @Test
    public void remainingWorkoutsNeverGoBelowZero() throws Exception {
        // Five completions against three needed would give 3 - 5 = -2, which is held at 0.
        for (int i = 0; i < 5; i++) {
            database().incrementCompletedWorkouts();
        }
        assertEquals(0, startApp().getRemainingExercises());
    }

    @Test
    public void threeCompletedWorkoutsUnlockARowForGood() throws Exception {
        for (int i = 0; i < 3; i++) {
            database().incrementCompletedWorkouts();
        }
        MainActivity menu = startApp();
        // With no workouts remaining, the button's label changes from the count to "Unlock".
        assertEquals("Unlock", ((Button) row(menu, 5).findViewById(R.id.unlock_exercise)).getText().toString());
        assertTrue(opens(tapRow(menu, 5, R.id.unlock_exercise), ExerciseGuideSAWActivity.class));
        // Unlocking stores "t" and uses up the completed count, which returns to 0 for the next
        // unlock.
        assertEquals("t", database().getWorkoutUnlock(5));
        assertEquals(0, database().getCompletedWorkoutCount());
        // A fresh start reads the unlock back from the database.
        assertFalse(AppStart.menuRows(startApp()).get(5).endsWith("locked"));
    }

    @Test
    public void toolbarMenuSharesRatesAndInvites() throws Exception {
        MainActivity menu = startApp();
        Menu options = shadowOf(menu).getOptionsMenu();
        // No Play services on this host, so the menu without the invite is shown.
        assertNull(options.findItem(R.id.invite_friends));
        assertTrue(options.findItem(R.id.share).isVisible());

        // clickMenuItem calls onOptionsItemSelected with an item of that id, whether or not the
        // menu holds it.
        shadowOf(menu).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(menu.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        // Without a store app, the store's web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, startActivity throws ActivityNotFoundException for any intent
        // nothing resolves. Only this web intent is registered below, so the app's first try finds
        // nothing and it falls back to the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fitnessapp"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The registered ResolveInfo needs only a package and a name for the package manager to
        // treat the intent as resolvable.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(menu).clickMenuItem(R.id.rate_review);
        // Only the data URIs are compared, not the action or component.
        assertEquals(web.getData(), shadowOf(menu).getNextStartedActivity().getData());

        // With checks off, every intent starts, so the store link is recorded directly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        shadowOf(menu).clickMenuItem(R.id.all_our_apps);
        assertEquals("market://developer?id=Example+Apps+Studio", shadowOf(menu).getNextStartedActivity().getDataString());

        shadowOf(menu).clickMenuItem(R.id.invite_friends);
        // The invite is started for a result, so it appears in that record rather than through
        // getNextStartedActivity.
        Intent invite = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.appinvite.ACTION_APP_INVITE", invite.getAction());
    }

    @Test
    public void moreAppsRowPagesAndOpensTheStoreLink() throws Exception {
        MainActivity menu = startApp();
        View more = row(menu, 3);
        ViewPager pager = more.findViewById(R.id.pager);
        // Four pages, each with its own dot starting at frag_1; the first page is shown after the
        // reset in newProcess.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(lit(more.findViewById(R.id.frag_1)));
        // Item 2 is the third page, so frag_3 lights and frag_1 goes dark: only the current page's
        // dot is lit.
        pager.setCurrentItem(2);
        idle();
        assertTrue(lit(more.findViewById(R.id.frag_3)));
        assertFalse(lit(more.findViewById(R.id.frag_1)));
        // A page's tap follows the page shown.
        pager.getChildAt(0).performClick();
        assertEquals("market://details?id=com.example.ultimatelowerbodyworkouts", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void backTwiceLeavesThroughTheExitAd() throws Exception {
        // The controller is kept so the life cycle can continue after the exit screen.
        ActivityController<? extends Activity> app = AppStart.launch();
        MainActivity menu = (MainActivity) app.get();
        // The first back press only shows a toast and starts nothing.
        menu.onBackPressed();
        assertEquals(menu.getString(R.string.press_back_main), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        menu.onBackPressed();
        idle();
        Intent exit = shadowOf(menu).getNextStartedActivity();
        assertTrue(opens(exit, ExitActivity.class));
        // ExitActivity finishes itself during setup.
        assertTrue(open(exit).isFinishing());
        // Returning from the exit screen restarts the menu, which then sends the user home.
        app.pause().stop().restart();
        assertTrue(shadowOf(menu).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // The exit ad shows once: the next time back goes home at once.
        menu.onBackPressed();
        menu.onBackPressed();
        assertTrue(shadowOf(menu).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void upgradeFromVersionOneUnlocksEveryWorkout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The databases directory does not exist before the app opens a database, so it is created
        // first.
        context.getDatabasePath("ultimate_workout").getParentFile().mkdirs();
        // Created under the name the app uses, so WorkoutDatabase finds this file and upgrades it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("ultimate_workout"), null);
        old.execSQL("CREATE TABLE completed_workouts (id INTEGER PRIMARY KEY AUTOINCREMENT, date VARCHAR(10))");
        old.execSQL("CREATE TABLE settings (id INTEGER PRIMARY KEY AUTOINCREMENT, sound VARCHAR(1), cb_monday VARCHAR(1), monday_hour TIME, cb_tuesday VARCHAR(1), tuesday_hour TIME, cb_wednesday VARCHAR(1), wednesday_hour TIME, cb_thursday VARCHAR(1), thursday_hour TIME, cb_friday VARCHAR(1), friday_hour TIME, cb_saturday VARCHAR(1), saturday_hour TIME, cb_sunday VARCHAR(1), sunday_hour TIME, screen_on VARCHAR(1), language VARCHAR(5))");
        // Values are given in column order for all 18 settings columns.
        old.execSQL("INSERT INTO settings VALUES (1, 't', 't', '18:00', 'f', '18:00', 't', '18:00', 'f', '18:00', 't', '18:00', 'f', '18:00', 'f', '18:00', 't', '')");
        // setVersion stores the schema version. Being older than the app's, it makes the app run
        // its upgrade on first open.
        old.setVersion(1);
        old.close();
        // After the upgrade no row is locked.
        for (String row : AppStart.menuRows(startApp())) {
            assertFalse(row, row.endsWith("locked"));
        }
        // Workout 4's training mode reads "f" after the upgrade.
        assertEquals("f", database().getTrainingMode(4));
    }

    @Test
    public void screensLogTheirEventsToAnalytics() throws Exception {
        // Firebase Analytics logs under the tag "FA". Making it loggable at VERBOSE lets its
        // messages reach ShadowLog.
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        startApp();
        // AnalyticsLogger switches collection on in Firebase Analytics before each event.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.contains("measurement enabled (FE): true")));
    }
}
