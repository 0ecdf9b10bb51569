/*
 * Runs a guided workout screen that moves a 1-based exerciseIndex through fixed warm-up, workout
 * and cool-down lists, showing each exercise's animation, title and repetitions. The next, back
 * and skip buttons call small helpers that change exerciseIndex and setIndex, then redraw through
 * showExercise. Warm-up and cool-down exercises run once. Each workout exercise repeats for two or
 * three sets, with a timed rest panel between sets: showUpNext leads to controlTimer and
 * startCountdown, and the rest ends in advanceSet. The exercise, pause and notification panels
 * share the screen, and each helper that switches panels shows one and hides the other two.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ExercisesBFBWActivity extends AppCompatActivity
{


    /**
     * With 5 warm-up, 6 workout and 6 cool-down entries, indexes 1 to 5 are warm-up, 6 to 11 are
     * workout and 12 to 17 are cool-down. allExercises[exerciseIndex - 1] is the exercise on
     * screen.
     */
    private int exerciseIndex =1;


    private Toolbar toolbar;

    /**
     * The three phase lists must match allExercises in order and length, because phase boundaries
     * come from these lengths while the on-screen key is read from allExercises.
     */
    private String[] warmUpExercises = {"butt_kicks","jumping_jacks","forward_leg_swings","walkout","mountain_climbers"};
    private String[] workoutExercises = {"bfbw_title_squat_to_knee_lift_twist","bfbw_title_180_jump_squat","total_core_workout_title_cross_crunch","bfbw_title_lateral_plank_tucks","bfbw_title_knee_tuck_jumps","bfbw_title_speed_skaters"};
    private String[] coolDownExercises = {"quad_stretch","standing_forward_bend","hamstring_stretch","inner_thigh_stretch","shoulder_stretch","chest_stretch"};

    private RelativeLayout exerciseLayout;
    private RelativeLayout pauseLayout;
    private RelativeLayout notificationsLayout;

    ProgressBar progressBar;
    private TextView countdownView;
    private TextView exerciseNumberView;
    private TextView exerciseTitleView;
    private TextView repetitionsTitleView;
    private TextView repetitionsView;
    private TextView repsTextView;
    private TextView setView;
    private TextView round2View;
    private ImageView exerciseImage;
    private ImageView backButton;

    /**
     * Counts ticks since the last fresh start. Every 20 ticks lower the shown seconds by one, and
     * 200 ticks end the rest.
     */
    int tickCount=0;
    /**
     * Last millisUntilFinished reported by a tick; controlTimer reads it only for the "resume"
     * action.
     */
    int remainingMillis=10;
    /**
     * Number shown in the countdown view; controlTimer("start") resets it to 10.
     */
    int countdownSeconds=10;
    String repetitionsText = "10";

    private CountdownTimer countdownTimer;
    /**
     * Both settings switch their feature on only when equal to "t".
     */
    private String soundEnabled;
    private String keepScreenOn;

    /**
     * Entry i pairs with allExercises[i]. The prefixes group the codes into the same 5, 6 and 6
     * blocks as the phase lists.
     */
    private String[] exerciseCodes = {"w1","w2","w3","w4","w5","e1","e2","e3","e4","e5","e6","c1","c2","c3","c4","c5","c6"};

    private MediaPlayer startSound;
    private MediaPlayer threeBipSound;

    private WorkoutDatabase database;

    /**
     * Current set of a workout exercise, from 1. advanceSet cycles it 1, 2, 1 in two-set mode or
     * 1, 2, 3, 1 in three-set mode, and moves to the next exercise on each wrap.
     */
    int setIndex = 1;
    /**
     * True for 4000 ms after a first back press; a second press in that window leaves the screen.
     */
    private boolean backPressedOnce = false;
    /**
     * "t" selects three sets per workout exercise and makes setsTotal "3".
     */
    private String hasThreeSets="";
    /**
     * Each key is looked up as a string resource name, so each must exist as a string resource.
     */
    private String[] allExercises = {"butt_kicks","jumping_jacks","forward_leg_swings","walkout","mountain_climbers","bfbw_title_squat_to_knee_lift_twist","bfbw_title_180_jump_squat","total_core_workout_title_cross_crunch","bfbw_title_lateral_plank_tucks","bfbw_title_knee_tuck_jumps","bfbw_title_speed_skaters","quad_stretch","standing_forward_bend","hamstring_stretch","inner_thigh_stretch","shoulder_stretch","chest_stretch"};

    /**
     * Reached from the notification button for any action other than the warm-up tag, which is how
     * the workout-complete notice at index 11 moves on to cool-down exercise 12. Cool-down runs a
     * single set, so the label reads 1/1. setIndex is left unchanged: cool-down navigation never
     * reads it, and goBackExercise resets it on returning to exercise 11.
     */
    private void resumeAfterRound()
    {
        setView.setText("1/1");
        exerciseIndex++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        showExercise();
    }
    /**
     * Leaves the warm-up-complete notice for the first workout exercise, index 5 to 6. It labels
     * the set as setIndex out of setsTotal.
     */
    private void resumeAfterWarmUp()
    {
        setView.setText(String.valueOf(setIndex) + "/" + setsTotal);
        exerciseIndex++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        showExercise();
    }
    /**
     * Ends a rest, either from the countdown or from skip. showPanel("e") shows the exercise panel
     * and cancels the countdown through controlTimer("pause"). Example in two-set mode: set 1
     * becomes 2 on the same exercise; set 2 falls to the last branch, becomes 1 and exerciseIndex
     * advances. In three-set mode, set 2 becomes 3 first, and set 3 wraps the same way.
     */
    private void advanceSet()
    {
        showPanel("e");
        if(setIndex==1)
        {
            setIndex++;
            setView.setText(String.valueOf(setIndex) + "/"  + setsTotal);
        }
        else if(setIndex==2 && hasThreeSets.equals("t"))
        {
            setIndex = 3;
            setView.setText(String.valueOf(setIndex) + "/"  + setsTotal);
        }
        else if((setIndex==2) ||(setIndex==3))
        {
            setIndex = 1;
            setView.setText(String.valueOf(setIndex) + "/"  + setsTotal);
            exerciseIndex++;
        }

        showExercise();

    }

    /**
     * The next button calls this at index 11 once its final set is reached, and at cool-down
     * indexes 12 to 16. At 11 (5 + 6) it shows the completion notice instead of advancing. The
     * notice's button then calls resumeAfterRound, which does the increment.
     */
    private void advanceWorkoutExercise()
    {
        if (warmUpExercises.length + workoutExercises.length == exerciseIndex)
        {
            // End of workout, no next
            // show notification
            showNotification("c", getString(R.string.your_workout_is_complete), getString(R.string.your_workout_is_complete2));
            toolbar.setTitle(getString(R.string.pause));
        }
        else {
            exerciseIndex++;
            showExercise();
        }
    }

    /**
     * Steps through warm-up indexes 1 to 5. At 5 it shows the warm-up-complete notice with the tag
     * that showNotification routes to resumeAfterWarmUp.
     */
    private void advanceWarmUpExercise()
    {
        // Runs before the increment; the next listener refreshes the back button again afterwards.
        updateBackButtonVisibility();
        if (warmUpExercises.length > exerciseIndex)
        {
            exerciseIndex++;
            showExercise();
        }
        else {
            // show warm up ended notification
            showNotification("workout_exercise_total_core_workout", getString(R.string.warm_up_is_complete_text_1),
                    getString(R.string.warm_up_is_complete_text_2));
            toolbar.setTitle(getString(R.string.pause));
        }

    }
    /**
     * Back from a cool-down exercise. Landing on 11, the last workout exercise, restarts it at set
     * 1 so the set label and showUpNext begin from the first round.
     */
    private void goBackExercise()
    {
        exerciseIndex--;
        if((exerciseIndex - (warmUpExercises.length + workoutExercises.length) )==0)//if going back to the last workout exercise
        {
                setIndex = 1;
                setView.setText(String.valueOf(setIndex) + "/"  + setsTotal);
        }
        showExercise();

    }

    /**
     * Used for indexes 1 to 5. At index 1 the back button is hidden, so it is not pressed there.
     */
    private void stepBackWarmUp()
    {
        exerciseIndex--;
        showExercise();

    }
    /**
     * Back from a workout exercise (6 to 11) goes to the previous exercise at set 1, not to the
     * previous set of the same exercise. From 6 it lands on warm-up exercise 5 and shows 1/1; from
     * any other index it shows 1 of setsTotal.
     */
    private void goBackToPreviousRound()
    {
        exerciseIndex--;
        setIndex = 1;
        if(exerciseIndex - warmUpExercises.length==0)//going back to the last warm up exercise
        {
            setView.setText(String.valueOf(setIndex) + "/"  + 1);
        }
        else {

            setView.setText(String.valueOf(setIndex) + "/" + setsTotal);
        }
        showExercise();

    }

    /**
     * "p" shows the pause panel and starts a fresh countdown. Any other value shows the exercise
     * panel and cancels the countdown through controlTimer("pause").
     */
    private void showPanel(String which)
    { String action = "pause";
        if(which.equals("p"))
        {
            exerciseLayout.setVisibility(View.GONE);
            pauseLayout.setVisibility(View.VISIBLE);
            notificationsLayout.setVisibility(View.GONE);
            action = "start";
        }
        else
        {
            exerciseLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.GONE);
            notificationsLayout.setVisibility(View.GONE);
        }
        controlTimer(action);

    }
    /**
     * Rebinds the single notification button on every call, so its listener always carries the
     * latest action. Only the exact warm-up tag leads to resumeAfterWarmUp; any other action, such
     * as "c", goes to resumeAfterRound.
     */
    private void showNotification(final String action, String heading, String text)
    {
        exerciseLayout.setVisibility(View.GONE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.VISIBLE);
        TextView notificationHeading = findViewById(R.id.notification_text);
        notificationHeading.setText(heading);
        TextView notificationText = findViewById(R.id.notification_text2);
        notificationText.setText(text);
        Button notificationButton = findViewById(R.id.button_notification);
        notificationButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                if(action.equals("workout_exercise_total_core_workout")) {
                    // if we finish warmup => show first exercise
                    resumeAfterWarmUp();
                }
                else
                {
                    //if finish round, start new round
                    resumeAfterRound();
                }
            }


        });
    }
    /**
     * Fills the rest panel before the countdown. While more sets remain, it names the current
     * exercise, allExercises[exerciseIndex - 1], with a round 2 or round 3 label. At the final set
     * it names allExercises[exerciseIndex], the exercise advanceSet will move to. Example in
     * two-set mode at index 7, set 2: the third branch shows allExercises[7], exercise 8. The next
     * button does not call this on the final set of exercise 11, so that read stays inside the
     * array.
     */
    private void showUpNext()
    {
        if(setIndex==1) {
            TextView exerciseUpNext = findViewById(R.id.up_next_exercise);
            exerciseUpNext.setText(getString(getResources().getIdentifier(allExercises[exerciseIndex-1], "string", getPackageName())));
            round2View.setText(getString(R.string.round2));
            round2View.setVisibility(View.VISIBLE);
        }
        else if(setIndex==2 && hasThreeSets.equals("t"))
        {
            TextView exerciseUpNext = findViewById(R.id.up_next_exercise);
            exerciseUpNext.setText(getString(getResources().getIdentifier(allExercises[exerciseIndex-1], "string", getPackageName())));
            round2View.setText(getString(R.string.round3));
            round2View.setVisibility(View.VISIBLE);
        }
        else if(setIndex==2 || setIndex==3)
        {
            TextView exerciseUpNext = findViewById(R.id.up_next_exercise);
            exerciseUpNext.setText(getString(getResources().getIdentifier(allExercises[exerciseIndex], "string", getPackageName())));
            round2View.setText("");
            round2View.setVisibility(View.GONE);
        }
        toolbar.setTitle(getString(R.string.pause));
        showPanel("p");
    }
    /**
     * Starts a CountdownTimer for the given length with an interval argument of 50 (5*10). Each
     * tick raises tickCount and the progress bar, and every 20th tick lowers the shown seconds. At
     * 200 ticks the rest ends through advanceSet, before the 20000 ms that a fresh start requests;
     * onFinish covers a run that ends first.
     */
    private void startCountdown(int milliseconds)
    {
        countdownTimer= new CountdownTimer(milliseconds, 5*10)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                remainingMillis = (int)millisUntilFinished;
                tickCount++;
                progressBar.setProgress(tickCount);
                if(tickCount%20 ==0)
                {        countdownSeconds--;
                    countdownView.setText(String.valueOf(countdownSeconds));

                }
                // After a fresh start the display reads 1 from tick 180 to tick 199, so this call
                // runs on each of those ticks.
                if(countdownSeconds==1)
                {
                    playEndSound();
                }
                if(tickCount >= 200)
                {
                    advanceSet();
                    countdownTimer.cancel();

                }
            }


            @Override
            public void onFinish()
            {
                advanceSet();
            }
        }.start();
    }
    /**
     * Example: cool-down exercise 14 shows "3/6" (14 - 5 - 6 = 3 of 6), the cool-down phase name,
     * and the exercise name from its resource key in the toolbar.
     */
    private void updateTitles( int position, int total, String key, String type )
    {
        int currentTitleId = getResources().getIdentifier(key, "string", getPackageName());
        String currentTitle = getString(currentTitleId);

        exerciseNumberView.setText( String.valueOf(position) + "/" + String.valueOf(total) );
        exerciseTitleView.setText( type );
        toolbar.setTitle(currentTitle);
    }

    /**
     * "2" or "3", set in onCreate from hasThreeSets; empty before that.
     */
    private String setsTotal="";
    /**
     * An empty seriesText clears the extra line and paints it with the background colour. Any
     * other text is shown over the horizontalLine colour.
     */
    public void setRepetitions(String showNumber, String seriesText)
    {
        repetitionsTitleView.setText(showNumber);
        if(seriesText.equals(""))
        {
            repsTextView.setText("");
            repsTextView.setBackgroundResource(R.color.background);
        }
        else {
            repsTextView.setText(seriesText);
            repsTextView.setBackgroundResource(R.color.horizontalLine);
        }
    }
    public void playStartSound()
    {
        if(soundEnabled.equals("t"))
        startSound.start();
    }
    /**
     * Three-beep cue played during the last shown second of a rest.
     */
    public void playEndSound()
    {
        if(soundEnabled.equals("t"))
            threeBipSound.start();
    }
    /**
     * Hidden on the first exercise, where there is nothing to step back to.
     */
    public void updateBackButtonVisibility()
    {
        if( exerciseIndex <= 1 )
        {
            backButton.setVisibility( View.GONE );
        }
        else {
            backButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Leaving needs two presses within 4000 ms. The first press only shows a hint and sets the
     * flag, and a delayed task posted to this thread's looper clears it.
     */
    @Override
    public void onBackPressed()
    {
        if(backPressedOnce)
        {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.press_back_exercises), Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable()
        {

            @Override
            public void run() {
                backPressedOnce = false;

            }
        }, 4000);
    }

    @Override
    protected void onDestroy()
    {
        // Leaving the screen stops a running rest and frees both sounds.
        if(countdownTimer != null)
        {
            countdownTimer.cancel();
        }
        startSound.release();
        threeBipSound.release();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exercises);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar starts with the first warm-up exercise's name, looked up by resource name.
        int titleId = getResources().getIdentifier(warmUpExercises[0], "string", getPackageName());

        toolbar.setTitle(getString(titleId));
        setSupportActionBar(toolbar);
        new ActivityInitializer().initialize(this);
        new AnalyticsLogger().logEvent(this,"Exercise Belly Fat Burner Workout Activity");

        exerciseNumberView = findViewById(R.id.exercise_type_number);
        exerciseNumberView.setText( String.valueOf(exerciseIndex) + "/" + String.valueOf(warmUpExercises.length) );
        exerciseTitleView = findViewById(R.id.exercise_type_title);
        exerciseLayout = findViewById(R.id.exercise);
        pauseLayout= findViewById(R.id.pause);
        notificationsLayout= findViewById(R.id.notifications);
        repetitionsTitleView = findViewById(R.id.repetitions_title);
        repetitionsTitleView.setText(repetitionsText);
        repetitionsView = findViewById(R.id.repetitions);

        setView = findViewById(R.id.set);
        // Warm-up exercises run once, so the set label starts at 1/1.
        setView.setText(String.valueOf(setIndex) + "/1");
        repsTextView = findViewById(R.id.ll_reps_tv_text);


        round2View = findViewById(R.id.round2);
        round2View.setVisibility(View.GONE);
        round2View.setText("");

        exerciseImage = findViewById(R.id.exercise_image);
        // Draws exercise 1. Every view that showExercise touches is bound above this call.
        showExercise();
        exerciseImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {

                Intent i = new Intent(ExercisesBFBWActivity.this, AboutExercisesBFBWActivity.class);
                // exerciseCodes runs parallel to allExercises, so exerciseIndex - 1 picks the key
                // for the exercise on screen.
                i.putExtra("title", exerciseCodes[exerciseIndex-1]);
                startActivity(i);
            }
        });

        ImageView infoButton = findViewById(R.id.info_button);
        infoButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {


                // Same destination and extra as the image click.
                Intent i = new Intent(ExercisesBFBWActivity.this, AboutExercisesBFBWActivity.class);
                i.putExtra("title", exerciseCodes[exerciseIndex-1]);
                startActivity(i);
            }
        });

        startSound = MediaPlayer.create(this,R.raw.bip);
        threeBipSound= MediaPlayer.create(this,R.raw.threebip);
        // View data from database
        database = new WorkoutDatabase(this);

        soundEnabled=database.getSound();
        keepScreenOn = database.getScreenOn();
        // The result is only compared with "t", here and in the set and rest logic.
        hasThreeSets = database.getTrainingMode(6);

        if(keepScreenOn.equals("t"))
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if(hasThreeSets.equals("t"))
        {
            setsTotal = "3";
        }
        else
        {
            setsTotal = "2";
        }

        // Routes by phase. Example in two-set mode: index 3 goes to advanceWarmUpExercise and
        // index 8 to a rest via showUpNext. Index 11 rests at set 1 and reaches the completion
        // notice at set 2. Indexes 12 to 16 advance through cool-down, and index 17 opens
        // EndOfWorkoutActivity.
        ImageView nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                playStartSound();
                // Warm up => next warm up exercise, workout => pause before the next round,
                // cool down => next exercise or end of workout
                int compoundExercises = warmUpExercises.length + workoutExercises.length ;

                // True for indexes 1 to 5.
                if (warmUpExercises.length + 1 > exerciseIndex)
                {
                    advanceWarmUpExercise();
                }
                else if (compoundExercises <= exerciseIndex)
                {
                    if (compoundExercises + 1 > exerciseIndex && setIndex == 1)
                    {
                        showUpNext();
                    }
                    else if (compoundExercises + 1 > exerciseIndex &&
                            setIndex == 2 && hasThreeSets.equals("t"))
                    {
                        showUpNext();
                    }
                    else if (compoundExercises + 1 > exerciseIndex ||
                            compoundExercises + coolDownExercises.length > exerciseIndex)
                    {
                        advanceWorkoutExercise();
                    }
                    else
                    {
                        Intent intent = new Intent(ExercisesBFBWActivity.this, EndOfWorkoutActivity.class);
                        startActivity(intent);
                    }
                }
                else
                {
                    showUpNext();
                }
                updateBackButtonVisibility();


            }
        });

        // Mirrors the next routing: indexes 1 to 5 step back within warm-up, 6 to 11 go to the
        // previous exercise at set 1, and 12 to 17 step back through cool-down.
        backButton = findViewById(R.id.back);
        updateBackButtonVisibility();
        backButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                playStartSound();

                int compoundExercises = warmUpExercises.length + workoutExercises.length ;

                if( warmUpExercises.length+1 > exerciseIndex )
                {
                    stepBackWarmUp();
                }
                else
                {
                    if( compoundExercises+1 > exerciseIndex ) {
                        goBackToPreviousRound();
                    }
                    else
                    {
                        goBackExercise();
                    }

                }
                updateBackButtonVisibility();

            }
        });

        // Ends a rest early through advanceSet, the same path the countdown takes at 200 ticks.
        Button skipButton = findViewById(R.id.skip);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                playStartSound();
                advanceSet();
            }
        });


        // A max of 200 matches the 200-tick cutoff in startCountdown, so progress is full exactly
        // when the rest ends. Secondary progress at the max keeps that layer full behind it.
        progressBar = findViewById(R.id.circularProgressbar);
        progressBar.setProgress(0);   // Main Progress
        progressBar.setSecondaryProgress(200); // Secondary Progress
        progressBar.setMax(200); // Maximum Progress
        countdownView = findViewById(R.id.countdown);


        Toast.makeText(this, getString(R.string.press_next_when_done), Toast.LENGTH_LONG ).show();
    }


    /**
     * Redraws the exercise panel for exerciseIndex. Past the end of allExercises the key falls
     * back to app_name, and no phase branch updates the titles.
     */
    public void showExercise()
    {

        String exerciseKey;
        if(allExercises.length>=exerciseIndex) {
            exerciseKey = allExercises[exerciseIndex - 1];
        } else {
            exerciseKey = "app_name";
        }

        // Check current exercise and show it

        if(exerciseIndex > 0 && exerciseIndex <= warmUpExercises.length)
        {
            updateTitles(   exerciseIndex,
                    warmUpExercises.length,
                    exerciseKey, getString(R.string.toolbar_warm_up));

        }
        else if(exerciseIndex <= warmUpExercises.length+workoutExercises.length )
        {
            updateTitles(   exerciseIndex - warmUpExercises.length,
                    workoutExercises.length,
                    exerciseKey, getString(R.string.toolbar_workout));

        }
        else if(exerciseIndex <= allExercises.length )
        {
            updateTitles(   exerciseIndex - warmUpExercises.length-workoutExercises.length,
                    coolDownExercises.length,
                    exerciseKey, getString(R.string.toolbar_cool_down));

        }

        // Indexes 1 to 17 each pick an animation and a repetition count, with an optional note
        // line. Outside that range the previous background and counts stay.
        if(exerciseIndex ==1){
            exerciseImage.setBackgroundResource(R.drawable.anim_butt_kicks);
            setRepetitions("40", getString(R.string.exercise_reps_text_20_on_each_side));
        }
        else if(exerciseIndex==2){
            exerciseImage.setBackgroundResource(R.drawable.anim_jumping_jacks);
            setRepetitions("20", "");
        }
        else if(exerciseIndex==3){
            exerciseImage.setBackgroundResource(R.drawable.anim_forward_leg_swings);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));

        }
        else if(exerciseIndex==4){
            exerciseImage.setBackgroundResource(R.drawable.anim_walkout);
            setRepetitions("5", "");

        }
        else if(exerciseIndex==5){
            exerciseImage.setBackgroundResource(R.drawable.anim_mountain_climbers);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));

        }
        else if(exerciseIndex==6){
            exerciseImage.setBackgroundResource(R.drawable.anim_bfbw_01);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));

        }
        else if(exerciseIndex==7){
            exerciseImage.setBackgroundResource(R.drawable.anim_bfbw_02);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));

        }
        else if(exerciseIndex ==8){
            exerciseImage.setBackgroundResource(R.drawable.anim_tcw_04);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));

        }
        else if(exerciseIndex ==9){
            exerciseImage.setBackgroundResource(R.drawable.anim_bfbw_04);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));

        }
        else if(exerciseIndex ==10){
            exerciseImage.setBackgroundResource(R.drawable.anim_bfbw_05);
            setRepetitions("10", "");

        }
        else if(exerciseIndex ==11){
            exerciseImage.setBackgroundResource(R.drawable.anim_bfbw_06);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));
            // The unit label is set only at 11 and 12, so other indexes keep the last one set. Any
            // single step between workout and cool-down passes through 11 or 12, which switches it
            // between repetitions and seconds.
            repetitionsView.setText(getString(R.string.repetitions));
        }

        else if(exerciseIndex ==12){
            exerciseImage.setBackgroundResource(R.drawable.anim_quad_stretch);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
            repetitionsView.setText(getString(R.string.seconds));
        }

        else if(exerciseIndex ==13)
        {
            exerciseImage.setBackgroundResource(R.drawable.anim_standing_forward_bend);
            setRepetitions("10", getString(R.string.exercise_reps_text_10_seconds));
        }

        else if(exerciseIndex ==14){
            exerciseImage.setBackgroundResource(R.drawable.anim_hamstring_stretch);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }
        else if(exerciseIndex ==15){
            exerciseImage.setBackgroundResource(R.drawable.anim_inner_thigh_stretch);
            setRepetitions("10", getString(R.string.exercise_reps_text_10_seconds));
        }
        else if(exerciseIndex ==16){
            exerciseImage.setBackgroundResource(R.drawable.anim_shoulder_stretch);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }
        else if(exerciseIndex ==17){
            exerciseImage.setBackgroundResource(R.drawable.anim_chest_stretch);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }



        // The cast requires every background chosen above to be an AnimationDrawable.
        AnimationDrawable animation = (AnimationDrawable) exerciseImage.getBackground();
        animation.start();

    }

    /**
     * "start" resets the tick count and the shown 10 seconds and requests 20000 ms. "resume"
     * restarts from remainingMillis and keeps the tick count, so progress continues. Any other
     * action, including "pause", cancels and returns.
     */
    public void controlTimer(String action)//start, pause or resume the countdown
    {
        int milliseconds=0;

        if(action.equals("start"))
        {
            //start countdown
            tickCount=0;
            countdownSeconds = 10;
            countdownView.setText(String.valueOf(countdownSeconds));
            milliseconds=20000;
        }
        else if(action.equals("pause") || !action.equals("resume"))
        {
            countdownTimer.cancel();
            return;
        }
        else
        {
            milliseconds = remainingMillis;
        }

        startCountdown(milliseconds);

    }


}
