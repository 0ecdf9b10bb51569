/*
 * Starts the app under Robolectric the way the Android launcher would, then reads back what its
 * main menu shows. launch finds the activity this package declares as MAIN and LAUNCHER, loads
 * that class by name, and drives it through create, start, resume and visible. It returns the
 * controller so callers can keep driving the life cycle. menuRows walks the menu's RecyclerView
 * one position at a time, idling the main looper so each row is bound, and turns every row into a
 * line of text. The start test chains the two and prints the toolbar title and the rows.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import dalvik.system.CloseGuard;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric, as Android does it: the launcher activity is resolved
 * from the manifest through the package manager and taken through create, start and resume. Run
 * alone (see README), it prints what the first screen shows; the tests start the app through it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Starts the app and returns its first screen, with the host's hold on its life cycle.
     */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // The Robolectric application is the app under test, so using its package name limits
        // resolution to this app's own launcher activity.
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // With flags 0, resolveActivity returns the best manifest match. If no activity declares
        // MAIN and LAUNCHER, launcher is null and the next line throws NullPointerException.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // An explicit component makes the intent look like the one the launcher sends, so the
        // started activity finds a component in getIntent().
        main.setClassName(context, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // visible() attaches the window so views are laid out and RecyclerView holders exist. The
        // controller is returned rather than the activity so a test can later pause, stop and
        // restart it.
        return Robolectric.buildActivity(activity, main).create().start().resume().visible();
    }

    /**
     * The main menu's rows as a person sees them, scrolling down: title, minutes and lock state.
     */
    static List<String> menuRows(Activity activity) {
        // The item count is read again on every pass, so the loop covers every row the adapter
        // reports.
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // RecyclerView only creates holders for positions in view, and
            // findViewHolderForAdapterPosition returns null for off-screen ones. Each row is
            // therefore scrolled to and the looper idled before the lookup.
            recycler.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.title);
            // Rows are told apart by their views: a row with no title view is the more-apps pager,
            // an empty title is the spacer, and anything else is a workout row. For example,
            // position 0 gives "0: spacer" and position 3 gives "3: more apps pager".
            if (title == null) {
                rows.add(i + ": more apps pager");
            } else if (title.getText().length() == 0) {
                rows.add(i + ": spacer");
            } else {
                TextView minutes = row.findViewById(R.id.minutes);
                // Lock state comes only from the lock view's visibility; INVISIBLE and GONE both
                // count as unlocked. A locked row reads like "4: Total Core | About 18 minutes |
                // locked".
                boolean locked = row.findViewById(R.id.lock).getVisibility() == View.VISIBLE;
                rows.add(i + ": " + title.getText() + " | " + minutes.getText() + (locked ? " | locked" : ""));
            }
        }
        return rows;
    }

    @Test
    public void start() throws Exception {
        // The first commit's database code leaves its cursors open; the host's warnings about
        // that would bury what the screen shows.
        CloseGuard.setEnabled(false);
        // Only the activity is kept; printing needs no further life-cycle steps.
        Activity activity = launch().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println(activity.getClass().getSimpleName() + ": " + toolbar.getTitle());
        for (String row : menuRows(activity)) {
            System.out.println(row);
        }
    }
}
