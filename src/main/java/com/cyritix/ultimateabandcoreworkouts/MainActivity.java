/*
 * Runs the app's main screen. onCreate applies the saved language, sets up the toolbar, the
 * interstitial ad and a RecyclerView whose WorkoutMenuAdapter shows the list built by
 * populateMenuItems. Navigation goes through openScreen. It either shows a loaded interstitial and
 * stores the choice in nextScreen, so the ad listener opens that screen after the ad closes, or it
 * starts the matching activity at once. Whether an ad may show is kept in SharedPreferences flags,
 * which are set once per process and cleared each time an ad is shown. WorkoutDatabase supplies
 * the language, unlock state, training modes and the completed-workout count behind the unlock
 * dialog.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so it survives recreation of this activity and is reset only when the process
     * restarts; onCreate uses it to write the default ad flags once per process.
     */
    private static boolean defaultsInitialized;
    /**
     * Stays true for 4000 ms after the first back press; a second press inside that window leaves
     * the app.
     */
    private boolean backPressedOnce = false;
    /**
     * Holds the choice while an interstitial is on screen; onAdClosed opens the screen it names,
     * and onRestart treats "exit" as a request to go home.
     */
    private String nextScreen = "exercise";
    WorkoutDatabase workoutData;
    InterstitialAd interstitialAd;
    /**
     * Preferences file named "EU_COOKIE"; assigned in onCreate, so no method that reads it may run
     * before that.
     */
    private SharedPreferences prefs;
    private WorkoutMenuAdapter adapter;
    private RecyclerView recyclerView;
    boolean pendingFlag = false;
    /**
     * Backing list for the recycler view; the order in which populateMenuItems appends items sets
     * each item's position.
     */
    private List<MainMenuItem> menuItems = new ArrayList<>();
    Intent pendingIntent = null;

    // Builds the ad request with the registered test devices and loads the interstitial.
    private void loadAdRequest(){
        // Devices listed here receive test ads instead of live ones for this request.
        AdRequest adRequest =
                                new AdRequest.Builder()
                                        .addTestDevice("64638F6C929C0BDAFD59A487BF639525")
                                        .addTestDevice("BCE698A936D4D1CF20E69ADC98754AB8")
                                        .addTestDevice("1B610D53D4AC8FF53B55E6986E9E89AA")
                                        .addTestDevice("BE7D1095399112A3EDC5285263EC6D20")
                                        .addTestDevice("A09F963C7B7D16B8B9ACEED6FC3E57A1")
                                        .addTestDevice("F4C436791FCEEFBD98AA3A7571805124")
                                        .addTestDevice("B6BDBC9B5D9A1F2712AD2A23C62469D3")
                                        .addTestDevice("61367C9064E629D4AD258532D2DFE297")
                .addTestDevice("5D8D1E183A1015F9975FE11230EDE5C1")
                .build();
        // Loading is asynchronous; until it finishes isLoaded() stays false and openScreen starts
        // screens directly without an ad.
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Shows a dialog with no title that tells how many workouts still have to be completed; 3 and
     * 2 pick their own strings, and any other value, including 0, uses the one-exercise text.
     */
    public void showExerciseToUnlockDialog(final int remainingExercises) {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exercise_to_unlock);


        Button dialogButton = dialog.findViewById(R.id.button_ok);
        TextView exercisesText = dialog.findViewById(R.id.exercise_to_unlock_text);

        String text;
        if (remainingExercises==3) {
            text = getString(R.string.unlock_with_exercising_3);
        }else if (remainingExercises==2) {
            text = getString(R.string.unlock_with_exercising_2);
        }else{
            text = getString(R.string.unlock_with_exercising_1);
        }
       exercisesText.setText(text);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Called from onCreate after an upgrade from an older stored version code; pressing OK stores
     * "ok" under the key "EU_COOKIE" before the dialog closes.
     */
    public void showNewFeaturesDialog(){
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_features);
        Button dialogButton = dialog.findViewById(R.id.button_ok);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("EU_COOKIE", "ok");
                // commit() writes synchronously, so the value is stored before the dialog is
                // dismissed.
                editor.commit();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Counts down from 3 completed workouts and stops at zero; for example, 1 completed gives 2,
     * and 5 completed gives 3 - 5 = -2, clamped to 0.
     */
    public int getRemainingExercises(){
        int remainingExercises = 3 - workoutData.getCompletedWorkoutCount();
        if ( remainingExercises<0){
            remainingExercises =0;
        }
        return remainingExercises;
    }

    public String getWorkoutUnlock(int position){
        return workoutData.getWorkoutUnlock(position);
    }

    public String getTrainingMode(int position){
        return workoutData.getTrainingMode(position);
    }

    /**
     * Appends ten items in a fixed order: a spacer with empty text at position 0, two workouts, a
     * more-apps tile with empty text at position 3, then six more workouts. Each call appends
     * again without clearing the list, so calling it twice would duplicate every entry.
     */
    public void populateMenuItems(){

        MainMenuItem double_space = new MainMenuItem("","","","", R.drawable.menu_space);
        menuItems.add(double_space);

        MainMenuItem ab_sculpting = new MainMenuItem(getString(R.string.ab_sculpting_main_menu_title),
                                               getString(R.string.ab_sculpting_main_menu_minutes),
                                               getString(R.string.ab_sculpting_main_menu_minutes_hard),
                                               getString(R.string.ab_sculpting_main_menu_description),
                                               R.drawable.menu_ab_sculpting);
        menuItems.add(ab_sculpting);

        MainMenuItem intense_cardio = new MainMenuItem(getString(R.string.intense_cardio_main_menu_title),
                                                 getString(R.string.intense_cardio_main_menu_minutes),
                                                 getString(R.string.intense_cardio_main_menu_minutes_hard),
                                                 getString(R.string.intense_cardio_menu_menu_description),
                                                 R.drawable.menu_intense_cardio);
        menuItems.add(intense_cardio);

        MainMenuItem more_apps = new MainMenuItem("","","","",R.drawable.menu_more_apps);
        menuItems.add(more_apps);

        MainMenuItem tcw = new MainMenuItem(getString(R.string.total_core_workout_title),
                                      getString(R.string.total_core_workout_main_menu_minutes),
                                      getString(R.string.total_core_workout_main_menu_minutes_hard),
                                      getString(R.string.total_core_workout_desciption),
                                      R.drawable.menu_total_core_workout);
        menuItems.add(tcw);

        MainMenuItem saw = new MainMenuItem(getString(R.string.standing_abs_workout_title),
                                      getString(R.string.standing_abs_workout_aprox_min),
                                      getString(R.string.standing_abs_workout_aprox_min_hard),
                                      getString(R.string.standing_abs_workout_description),
                                      R.drawable.menu_standing_abs_workout);
        menuItems.add(saw);

        MainMenuItem bfbw = new MainMenuItem(getString(R.string.bfbw_title),
                                       getString(R.string.bfbw_aprox_min),
                                       getString(R.string.bfbw_aprox_min_hard),
                                       getString(R.string.bfbw_description),
                                       R.drawable.menu_bfbw);
        menuItems.add(bfbw);

        MainMenuItem asw = new MainMenuItem(getString(R.string.asw_title),
                                       getString(R.string.asw_aprox_min),
                                       getString(R.string.asw_aprox_min_hard),
                                       getString(R.string.asw_description),
                                       R.drawable.menu_asw);
        menuItems.add(asw);

        MainMenuItem fmaw = new MainMenuItem(getString(R.string.fmaw_title),
                                      getString(R.string.fmaw_aprox_min),
                                      getString(R.string.fmaw_aprox_min_hard),
                                      getString(R.string.fmaw_description),
                                      R.drawable.menu_fmaw);
        menuItems.add(fmaw);

        MainMenuItem aspaw = new MainMenuItem(getString(R.string.aspaw_title),
                                      getString(R.string.aspaw_aprox_min),
                                      getString(R.string.aspaw_aprox_min_hard),
                                      getString(R.string.aspaw_description),
                                      R.drawable.menu_aspaw);
        menuItems.add(aspaw);

        // adapter must already be assigned or this throws NullPointerException; onCreate creates
        // it before calling this method.
        adapter.notifyDataSetChanged();

    }
    public void setTrainingMode(int workoutId, String level){
        workoutData.setTrainingMode(workoutId,level);
    }

    public void openScreen(String choice){
        //show the loaded ad, clear its flag and remember the choice for when the ad is closed
        if (interstitialAd.isLoaded() && prefs.getBoolean("ALLOW_ADS_VERSION_2", false) && !choice.equals("exit")) {
            interstitialAd.show();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("ALLOW_ADS_VERSION_2", false);
            // Clearing the flag while the ad is still showing allows at most one such ad per
            // process, because onCreate rewrites the defaults only once.
            editor.commit();
            nextScreen = choice;
            return;
        }

        // Exit has its own flag, so one exit ad can still show after the general flag is spent;
        // "exit" matches none of the names in onAdClosed, so closing that ad opens ExitActivity.
        if (interstitialAd.isLoaded() && prefs.getBoolean("ALLOW_EXIT", false) && choice.equals("exit")) {
            interstitialAd.show();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("ALLOW_EXIT", false);
            editor.commit();
            nextScreen = choice;
            return;
        }

        // No ad was shown, so the matching activity starts now. The tests run in order, and any
        // choice not matched by an earlier test ends at ExercisesASPAWActivity.
        startActivity(
                choice.equals("exercise_guide") ? new Intent(this, ExerciseGuideActivity.class) :
                choice.equals("exercise") ? new Intent(this, ExercisesActivity.class) :
                        choice.equals("exercise_intense_cardio_guide")? new Intent(this, ExerciseGuideIntenseCardioActivity.class):
                                choice.equals("exercise_intense_cardio")? new Intent(this, ExercisesInteseCardioActivity.class):
                                        choice.equals("exercise_total_core_workout_guide")? new Intent(this, ExerciseGuideTotalCoreWorkoutActivity.class):
                                                choice.equals("exercise_total_core_workout")? new Intent(this, ExercisesTotalCoreWorkoutActivity.class):
                                                        choice.equals("exercise_standing_abs_workout_guide")? new Intent(this, ExerciseGuideSAWActivity.class):
                                                                choice.equals("exercise_standing_abs_workout")? new Intent(this, ExercisesSAWActivity.class):
                                                                        choice.equals("exercise_bfbw_guide")? new Intent(this, ExerciseGuideBFBWActivity.class):
                                                                                choice.equals("exercise_bfbw_workout")? new Intent(this, ExercisesBFBWActivity.class):
                                                                                        choice.equals("exercise_asw_guide")? new Intent(this, ExerciseGuideASWActivity.class):
                                                                                                choice.equals("exercise_asw_workout")? new Intent(this, ExercisesASWActivity.class):
                                                                                                        choice.equals("exercise_fmaw_guide")? new Intent(this, ExerciseGuideFMAWActivity.class):
                                                                                                                choice.equals("exercise_fmaw_workout")? new Intent(this, ExercisesFMAWActivity.class):
                                                                                                                choice.equals("exercise_aspaw_guide")? new Intent(this, ExerciseGuideASPAWActivity.class):
                                                                                                                        new Intent(this, ExercisesASPAWActivity.class)
        );
    }

    /**
     * Looks up how many completed workouts are still needed and shows the dialog text for that
     * count.
     */
    public void showUnlockDialog(){
        showExerciseToUnlockDialog(getRemainingExercises());
    }

    /**
     * Picks the guide activity for the workout id, marks the workout unlocked, lowers the
     * completed count and then opens the guide.
     */
    public void unlockExercise(int workoutId){
        Intent intent = workoutId == 4 ?
                new Intent(MainActivity.this, ExerciseGuideTotalCoreWorkoutActivity.class) :
                workoutId == 5 ?
                        new Intent(MainActivity.this, ExerciseGuideSAWActivity.class) :
                        workoutId == 6 ?
                                new Intent(MainActivity.this, ExerciseGuideBFBWActivity.class) :
                                workoutId == 7?
                                        new Intent(MainActivity.this, ExerciseGuideASWActivity.class) :
                                        workoutId == 8?
                                                new Intent(MainActivity.this, ExerciseGuideFMAWActivity.class):
                                                new Intent(MainActivity.this, ExerciseGuideASPAWActivity.class);
        workoutData.unlockWorkout(workoutId);//4 total_core_workout, 5 saw, 6 bfbw, 7 asw, 8 fmaw, otherwise aspaw
        // Lowers the completed-workout count that getRemainingExercises subtracts from 3.
        workoutData.decrementCompletedWorkouts();
        startActivity(intent);
    }

    /**
     * Two presses within 4000 ms leave the app; the first press only sets the flag and shows a
     * hint.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            // When an exit ad is ready, openScreen shows it and stores "exit". Otherwise the home
            // screen is launched as a new task, which moves the app to the background without
            // finishing this activity.
            if (prefs.getBoolean("ALLOW_EXIT", false) && interstitialAd.isLoaded()) {
                openScreen("exit");
            }else{
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, getString(R.string.press_back_main), Toast.LENGTH_SHORT).show();

        // Clears the flag after 4000 ms so that a later single press starts over; the no-argument
        // Handler posts to the looper of the thread that creates it, here the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 4000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workoutData = new WorkoutDatabase(this);
        //change language if saved language is different than default
        String lang = workoutData.getLanguage();

        // Runs before getString and setContentView, so the title and the inflated layout use the
        // saved language; a stored value that is empty or equal to the current default leaves the
        // locale alone.
        if (!lang.equals(Locale.getDefault().getLanguage()) && !lang.equals("")) {
            // Locale.setDefault changes the JVM-wide default, and the updated Configuration makes
            // this context's resources resolve strings in that language.
            Locale myLocale = new Locale(lang);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }
        String title = getString(R.string.title_activity_main);
        setContentView(R.layout.content_main_recycler);
        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        new AnalyticsLogger().logEvent(this, "Main Activity");



        // Must be assigned before the ad flags and the version code below are read, and before any
        // dialog that writes to it.
        prefs = getSharedPreferences("EU_COOKIE", MODE_PRIVATE);

        // When the interstitial is closed, open the screen the user chose
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.banner_ad_unit_id_interstitial));
        // nextScreen was set by openScreen just before the ad was shown. Names are tested in
        // order, and any value not matched, such as "exit", opens ExitActivity.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = nextScreen.equals("exercise_guide") ? new Intent(MainActivity.this, ExerciseGuideActivity.class) :
                                nextScreen.equals("exercise") ? new Intent(MainActivity.this, ExercisesActivity.class) :
                                nextScreen.equals("exercise_intense_cardio_guide")? new Intent(MainActivity.this, ExerciseGuideIntenseCardioActivity.class):
                                nextScreen.equals("exercise_intense_cardio")? new Intent(MainActivity.this, ExercisesInteseCardioActivity.class):
                                nextScreen.equals("exercise_total_core_workout_guide")? new Intent(MainActivity.this, ExerciseGuideTotalCoreWorkoutActivity.class):
                                nextScreen.equals("exercise_total_core_workout")? new Intent(MainActivity.this, ExercisesTotalCoreWorkoutActivity.class):
                                nextScreen.equals("exercise_standing_abs_workout_guide")? new Intent(MainActivity.this, ExerciseGuideSAWActivity.class):
                                nextScreen.equals("exercise_standing_abs_workout")? new Intent(MainActivity.this, ExercisesSAWActivity.class):
                                nextScreen.equals("exercise_bfbw_guide")? new Intent(MainActivity.this, ExerciseGuideBFBWActivity.class):
                                nextScreen.equals("exercise_bfbw_workout")? new Intent(MainActivity.this, ExercisesBFBWActivity.class):
                                nextScreen.equals("exercise_asw_guide")? new Intent(MainActivity.this, ExerciseGuideASWActivity.class):
                                nextScreen.equals("exercise_asw_workout")? new Intent(MainActivity.this, ExercisesASWActivity.class):
                                nextScreen.equals("exercise_fmaw_guide")? new Intent(MainActivity.this, ExerciseGuideFMAWActivity.class):
                                nextScreen.equals("exercise_fmaw_workout")? new Intent(MainActivity.this, ExercisesFMAWActivity.class):
                                nextScreen.equals("exercise_aspaw_guide")? new Intent(MainActivity.this, ExerciseGuideASPAWActivity.class):
                                nextScreen.equals("exercise_aspaw_workout")? new Intent(MainActivity.this, ExercisesASPAWActivity.class):
                                new Intent(MainActivity.this, ExitActivity.class);
                startActivity(intent);
            }
        });


        // Once per process, the general and exit ad flags are switched on and the other two flags
        // and the count are cleared, so each process start allows one ad before a screen and one
        // before exit.
        if (!defaultsInitialized) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("ALLOW_ADS_EXERCISE", false);
            editor.putBoolean("ALLOW_ADS_GUIDE", false);
            editor.putBoolean("ALLOW_ADS_VERSION_2", true);
            editor.putBoolean("ALLOW_EXIT", true);
            editor.putInt("INTERSTITIAL_COUNT", 0);
            editor.commit();
            defaultsInitialized = true;
        }

       // The request is skipped when neither flag allows an ad or when interstitialAd.isLoaded() is true.
       // The same check is repeated in onRestart.
       if ((prefs.getBoolean("ALLOW_ADS_VERSION_2", false)||prefs.getBoolean("ALLOW_EXIT", false)) && !interstitialAd.isLoaded()){
                loadAdRequest();
        }
        // A stored version code below 23 means a first run (0) or an upgrade. For example, stored
        // 20 shows the new-features dialog and writes 23, stored 0 writes 23 with no dialog, and
        // stored 23 skips this block.
        if (23>prefs.getInt("VERSION_CODE",0)){
            if (prefs.getInt("VERSION_CODE",0)!=0){
                showNewFeaturesDialog();
            }

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("VERSION_CODE",23);
            editor.commit();
        }

        StartupHelper startupHelper = new StartupHelper(this);

        startupHelper.run();

        recyclerView =  findViewById(R.id.recycler_view);

        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need not resize it.
        recyclerView.setHasFixedSize(true);

        adapter = new WorkoutMenuAdapter(this, menuItems);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Runs last, so the adapter and the layout manager are in place when the list is filled
        // and notified.
        populateMenuItems();

    }

    /**
     * A result of 0 from isGooglePlayServicesAvailable is the library's success code. Only then is
     * the app bar with the invite item inflated; otherwise the variant without it is used.
     * Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(
                com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0
                        ? R.menu.appbar : R.menu.appbar_no_invite, menu);

        return true;
    }

    @Override
    public  void onDestroy(){
        super.onDestroy();
    }

    /**
     * Each recognised item starts its screen or an outside intent, and the superclass result is
     * returned in every case, including items handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle item selection
        if(R.id.calendar == item.getItemId()){
            Intent intent =  new Intent(this, CalendarActivity.class);
            startActivity(intent);
        } else if (R.id.settings == item.getItemId()) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (R.id.more_info == item.getItemId()) {
            Intent intent =  new Intent(this, AboutActivity.class);
            startActivity(intent);
        }else if (R.id.invite_friends == item.getItemId()) {
            // Builds the Play Services app-invite intent from string resources and starts it for a
            // result with request code 0.
            Intent intent = new com.google.android.gms.appinvite.AppInviteInvitation.IntentBuilder(getString(R.string.invitation_title))
                    .setMessage(getString(R.string.invitation_message))
                    .setDeepLink(Uri.parse(getString(R.string.invitation_deep_link)))
                    .setCustomImage(Uri.parse(getString(R.string.invitation_custom_image)))
                    .setCallToActionText(getString(R.string.invitation_cta))
                    .build();

            startActivityForResult(intent, 0);
        } else if (R.id.share == item.getItemId()) {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
            // Wrapping the intent in a chooser makes the user pick the sharing app each time.
            share = Intent.createChooser(share, getString(R.string.share_app));
            startActivity(share);
        } else if (R.id.rate_review == item.getItemId()) {
            // The market URI opens the store app; startActivity throws ActivityNotFoundException
            // when no app can handle it, which the catch below handles.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.fitnessapp"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no market app installed, open the store page on the web instead
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.fitnessapp"));
                startActivity(intent);
            }

        } else if (R.id.all_our_apps == item.getItemId()) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Example+Apps+Studio"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no market app installed, open the store page on the web instead
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio"));
                startActivity(intent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs when the user returns to this activity after it was stopped. If nextScreen is "exit",
     * which openScreen stores when it shows an exit ad, the value is reset first so that later
     * restarts don't jump home again.
     */
    @Override
    public void onRestart(){

        if (nextScreen.equals("exit")){
            nextScreen = "exercise";//general reset to initial point
            Intent mStartActivity = new Intent(Intent.ACTION_MAIN);
            mStartActivity.addCategory(Intent.CATEGORY_HOME);
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mStartActivity);
        }

        // Loads a new interstitial when a flag still allows one and none is ready, for example
        // after the screen ad was used while the exit flag is still true.
        if ((prefs.getBoolean("ALLOW_ADS_VERSION_2", false)||prefs.getBoolean("ALLOW_EXIT", false)) && !interstitialAd.isLoaded()){
            loadAdRequest();
        }

        super.onRestart();
    }
}
