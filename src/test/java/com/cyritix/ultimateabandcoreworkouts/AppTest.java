/*
 * Base class for every test class. Before each test it resets the static state the app keeps
 * between launches. It also provides helpers that start the app through AppStart, idle the main
 * looper, scroll to and tap main-menu rows, and open the screen a tap's intent names. Taps are
 * read back from Robolectric's record of started activities, so each read consumes the oldest
 * intent not yet taken. Subclasses chain the helpers: startApp, then tapRow, then opens to check
 * the target, then open to build it.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;

import java.lang.reflect.Field;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app started as AppStart starts it, and a person's taps on it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newProcess() throws Exception {
        // Each test starts the app as a new process would: the statics start over.
        Field defaults = MainActivity.class.getDeclaredField("defaultsInitialized");
        // The field is not public, so access must be opened. Looking it up by name means a renamed
        // field fails every test with NoSuchFieldException.
        defaults.setAccessible(true);
        // The target is null because the field is static.
        defaults.set(null, false);
        // Reset to 0 so a pager page chosen in one test does not carry into the next.
        WorkoutMenuAdapter.currentPage = 0;
        // The host decodes no audio: it is told that every sound the sessions load can play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Each call opens a new helper on the test application. Tests write through it before startApp
     * so the app reads those values while it starts.
     */
    static WorkoutDatabase database() {
        return new WorkoutDatabase(RuntimeEnvironment.getApplication());
    }

    static MainActivity startApp() throws Exception {
        // The cast holds only while MainActivity is the manifest's launcher; otherwise it throws
        // ClassCastException.
        return (MainActivity) AppStart.launch().get();
    }

    static void idle() {
        // Runs every task already posted to the main looper, such as adapter binding and work
        // posted by click listeners, which would otherwise stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The main menu's row at a position, scrolled into view.
     */
    static View row(Activity menu, int position) {
        RecyclerView recycler = menu.findViewById(R.id.recycler_view);
        // The holder is null for off-screen positions, and .itemView would then throw
        // NullPointerException, so the row is scrolled to and idled first.
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a view of a menu row and returns the screen that the tap opens, the ad included.
     */
    static Intent tapRow(Activity menu, int position, int viewId) {
        // performClick runs the listener at once. Idling afterwards lets anything it posted finish
        // before the started activities are read.
        row(menu, position).findViewById(viewId).performClick();
        idle();
        // Returns the oldest started intent not yet read, or null when the tap started nothing.
        // lockedRowSaysHowManyWorkoutsRemain relies on the null for locked rows.
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Opens the screen an intent names, as Android would.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component; an intent without one throws
        // NullPointerException here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible. The intent is passed on so
        // extras such as "title" reach the screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static boolean opens(Intent intent, Class<?> screen) {
        // Accepts null so it can take getNextStartedActivity directly. Implicit intents, such as a
        // chooser, give false.
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(screen.getName());
    }
}
