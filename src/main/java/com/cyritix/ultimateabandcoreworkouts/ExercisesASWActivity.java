/*
 * Runs an exercise session through seventeen exercises in a fixed order: five warm-up, six workout
 * and six cool-down. The session is tracked by a 1-based exerciseIndex into allExercises. The
 * next, back and skip buttons change exerciseIndex and setNumber, then call updateExercise, which
 * redraws the toolbar, animation and repetition text from those fields. Each workout exercise
 * repeats for two or three sets, chosen by the stored training mode, with a rest screen in between
 * that runs a countdown and then returns to the exercise screen with the set advanced. Notices at
 * the end of the warm-up and of the workout wait for their own button before the next phase
 * starts.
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

public class ExercisesASWActivity extends AppCompatActivity {



    private ImageView exerciseImage;
    private ImageView backButton;
    ProgressBar progressBar;
    private CountdownTimer countdownTimer;
    private TextView countdownView;
    private TextView typeNumberView;
    private TextView typeTitleView;
    private RelativeLayout exerciseLayout;
    private RelativeLayout pauseLayout;
    private RelativeLayout notificationsLayout;
    private TextView repetitionsTitleView;
    private TextView repetitionsView;
    private TextView setView;
    private TextView restTextView;
    private TextView round2View;
    /**
     * Tick count of the current rest. The progress bar's maximum and the stop test both use 200,
     * and every 20 ticks one displayed second is taken off.
     */
    int elapsedTicks = 0;
    /**
     * Last millisUntilFinished seen by onTick; only the "resume" action of controlTimer reads it
     * back.
     */
    int remainingMillis = 10;
    /**
     * Number shown in the rest countdown; controlTimer resets it to 10, and 200 ticks take it down
     * to 0.
     */
    int countdownSeconds = 10;
    private Toolbar toolbar;
    /**
     * Shown only until updateExercise, called later in onCreate, sets the first exercise's count
     * of "40".
     */
    String repetitionsText = "10";
    /**
     * Round within the current workout exercise: 1 to 2, or 1 to 3 when extraSetFlag is "t".
     */
    int setNumber = 1;
    private MediaPlayer beepPlayer;
    private MediaPlayer threeBeepPlayer;
    private WorkoutDatabase database;
    private String soundEnabled;
    private String keepScreenOn;
    private boolean backPressedOnce = false;
    /**
     * Only "t" turns on the third set; any other value keeps two.
     */
    private String extraSetFlag = "";
    /**
     * Kept as text because it is only joined into the "set/total" label.
     */
    private String setCount = "";
    /**
     * 1-based, so 1 to 5 is warm-up, 6 to 11 workout and 12 to 17 cool-down, matching the phase
     * array lengths.
     */
    private int exerciseIndex = 1;
    private String[] warmUpExercises = {"butt_kicks", "jumping_jacks", "forward_leg_swings", "walkout", "mountain_climbers"};
    private String[] workoutExercises = {"asw_title_leg_pull_in", "asw_title_leg_climb_crunch", "asw_title_reverse_crunches", "asw_title_russian_twist", "asw_title_dumbbell_crossover_punch", "asw_title_v_sit_and_chest_fly"};
    private String[] coolDownExercises = {"quad_stretch", "standing_forward_bend", "hamstring_stretch", "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
    /**
     * Must stay the three phase arrays joined in order, since positions here are worked out from
     * their lengths.
     */
    private String[] allExercises = {"butt_kicks", "jumping_jacks", "forward_leg_swings", "walkout", "mountain_climbers", "asw_title_leg_pull_in", "asw_title_leg_climb_crunch", "asw_title_reverse_crunches", "asw_title_russian_twist", "asw_title_dumbbell_crossover_punch", "asw_title_v_sit_and_chest_fly", "quad_stretch", "standing_forward_bend", "hamstring_stretch", "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
    /**
     * Parallel to allExercises: the code at exerciseIndex - 1 is what the about screen receives,
     * so both arrays need the same length and order.
     */
    private String[] exerciseCodes = {"w1", "w2", "w3", "w4", "w5", "e1", "e2", "e3", "e4", "e5", "e6", "c1", "c2", "c3", "c4", "c5", "c6"};
    private View.OnClickListener infoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ExercisesASWActivity.this, AboutExerciseASWActivity.class);
            // exerciseIndex is 1-based, so subtracting 1 gives the array slot; at index 6 this
            // sends "e1".
            int indexOfExercise = exerciseIndex - 1;
            intent.putExtra("title", exerciseCodes[indexOfExercise]);
            startActivity(intent);
        }
    };

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playBip();
            // 5 + 6 = 11, the index of the last workout exercise.
            int numberOfExercises = warmUpExercises.length + workoutExercises.length;
            // True for indices up to 5, the warm-up, where stepping back needs no set reset.
            if (warmUpExercises.length + 1 > exerciseIndex) {
                goBackInWarmUp();
            }else if(numberOfExercises + 1 > exerciseIndex) {
                goBackToPreviousRound();
            } else {
                // Indices 12 and up are cool-down.
                goBackExercise();
            }
            // Hides the button once the index reaches 1, so back cannot take it below 1.
            updateBackButton();
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playBip();
            int numberOfExercises = warmUpExercises.length + workoutExercises.length;

            // Up to index 5 this moves one exercise on; at 5 it shows the end-of-warm-up notice
            // instead.
            if (warmUpExercises.length + 1 > exerciseIndex) {
                advanceExerciseInWarmUp();
            }else if(numberOfExercises <= exerciseIndex) {
                // At index 11 the sets still go through the rest screen until the final set is
                // done.
                if ((numberOfExercises + 1 > exerciseIndex) && (setNumber == 1)) {
                    showUpNext();
                } else if ((numberOfExercises + 1 > exerciseIndex) && (setNumber == 2) && (extraSetFlag.equals("t"))) {
                    showUpNext();
                } else if ((numberOfExercises + 1 > exerciseIndex) || (numberOfExercises + coolDownExercises.length > exerciseIndex)) {
                    advanceExerciseInWorkout();
                } else {
                    // Only reached at index 17 or more, the last cool-down exercise.
                    Intent intent = new Intent(ExercisesASWActivity.this, EndOfWorkoutActivity.class);
                    startActivity(intent);
                }
            } else {
                showUpNext();
            }
            updateBackButton();
        }
    };

    private void startNextRound(){
        // The cool-down has a single set, hence the fixed label; setNumber itself is left as it
        // was.
        setView.setText("1/1");
        // Called from the workout-complete notice at index 11, so this lands on 12, the first
        // cool-down exercise.
        exerciseIndex++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        updateExercise();
    }

    /**
     * Leaves the end-of-warm-up notice, showing the current set over the workout set count from
     * setCount.
     */
    private void startNextSet(){
        // Called from the warm-up notice at index 5, so the index moves to 6, the first workout
        // exercise.
        setView.setText(String.valueOf(setNumber) + "/" + setCount);
        exerciseIndex++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        updateExercise();
    }

    private void advanceSetOrExercise() {
        // Cancels the rest timer through controlTimer("pause") and shows the exercise screen
        // before the set changes.
        showPanel("e");
        if(setNumber != 1){
            // Final set done (set 2 in two-set mode, set 3 in three-set mode), so the next
            // exercise starts at set 1. For example, at index 6 set 2 of 2 this gives index 7 and
            // "1/2".
            if((setNumber == 2 && !extraSetFlag.equals("t")) ||(setNumber == 3)){
                setNumber = 1;
                setView.setText(String.valueOf(setNumber) + "/" + setCount);
                exerciseIndex++;
            }else if((setNumber == 2) && (extraSetFlag.equals("t"))) {
                setNumber = 3;
                setView.setText(String.valueOf(setNumber) + "/" + setCount);
            }
        } else {
            // After set 1 the same exercise repeats as set 2 in both modes.
            setNumber = setNumber + 1;
            setView.setText(String.valueOf(setNumber) + "/" + setCount);
        }
        updateExercise();
    }

    private void advanceExerciseInWorkout(){
        int numberOfExercises = warmUpExercises.length + workoutExercises.length;
        // At 11 the workout is over, so the notice is shown and its button moves the index on;
        // below that, step one exercise.
        if (numberOfExercises == exerciseIndex) {
            showNotification("c", getString(R.string.your_workout_is_complete), getString(R.string.your_workout_is_complete2));
            toolbar.setTitle(getString(R.string.pause));
        } else {
            exerciseIndex++;
            updateExercise();
        }
    }

    private void advanceExerciseInWarmUp(){
        updateBackButton();
        // Below 5 step on; at 5 the warm-up is done.
        if(warmUpExercises.length > exerciseIndex) {
            exerciseIndex++;
            updateExercise();
        } else {
            // This action string makes the notice button call startNextSet; the toolbar reads
            // pause while the notice is up.
            showNotification("workout_exercise_total_core_workout", getString(R.string.warm_up_is_complete_text_1), getString(R.string.warm_up_is_complete_text_2));
            toolbar.setTitle(getString(R.string.pause));
        }
    }

    private void goBackExercise(){
        exerciseIndex--;
        int numberOfExercises = warmUpExercises.length + workoutExercises.length;
        // Landing on 11 from the cool-down resets setNumber, which may still be 2 or 3 from
        // finishing the workout, so that exercise restarts at its first set.
        if(exerciseIndex - numberOfExercises == 0)  {
            setNumber = 1;
            setView.setText(String.valueOf(setNumber) + "/" + setCount);
        }
        updateExercise();
    }

    private void goBackInWarmUp(){
        exerciseIndex--;
        updateExercise();
    }

    private void goBackToPreviousRound(){
        exerciseIndex--;
        setNumber = 1;
        // Going from 6 back to 5 lands in the warm-up, which shows "1/1"; otherwise the label is
        // "1/2" or "1/3".
        if(exerciseIndex - warmUpExercises.length == 0) {
            setView.setText(String.valueOf(setNumber) + "/" + "1");
        } else {
        setView.setText(String.valueOf(setNumber) + "/" + setCount);}
        updateExercise();
    }

    /**
     * "p" shows the rest screen and starts a new countdown; any other kind shows the exercise
     * screen and cancels the countdown.
     */
    private void showPanel(String panelKind){
        String action;
        if(panelKind.equals("p")) {
            exerciseLayout.setVisibility(View.GONE);
            pauseLayout.setVisibility(View.VISIBLE);
            notificationsLayout.setVisibility(View.GONE);
            action = "start";
        } else {
            exerciseLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.GONE);
            notificationsLayout.setVisibility(View.GONE);
            action = "pause";
        }
        controlTimer(action);
    }

    /**
     * Each call replaces the button's previous listener, so only the latest notice's action runs.
     */
    private void showNotification(String action, String text1, String text2) {
        exerciseLayout.setVisibility(View.GONE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.VISIBLE);
        TextView notificationText1 = findViewById(R.id.notification_text);
        notificationText1.setText(text1);
        TextView notificationText2 = findViewById(R.id.notification_text2);
        notificationText2.setText(text2);
        Button notificationButton = findViewById(R.id.button_notification);
        notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this exact string goes to startNextSet; "c" or anything else goes to
                // startNextRound.
                if (action.equals("workout_exercise_total_core_workout")) {
                    startNextSet();
                }else{
                    startNextRound();
                }
            }
        });
    }

    /**
     * Fills the rest screen with the exercise that comes next, then starts the rest countdown.
     */
    private void showUpNext(){

        if(setNumber != 1){
            // Final set done, so the next exercise is shown. Because exerciseIndex is 1-based,
            // allExercises[exerciseIndex] is the following exercise; at index 6 it reads slot 6,
            // the seventh exercise.
            if((setNumber == 2 && !extraSetFlag.equals("t")) || (setNumber == 3)){
                TextView upNextTitle = findViewById(R.id.up_next_exercise);
                int id = getResources().getIdentifier(allExercises[exerciseIndex], "string", getPackageName());
                upNextTitle.setText(getString(id));
                round2View.setText("");
                round2View.setVisibility(View.GONE);
            } else if((setNumber == 2 && extraSetFlag.equals("t"))) {
                TextView upNextTitle = findViewById(R.id.up_next_exercise);
                int id = getResources().getIdentifier(allExercises[exerciseIndex - 1], "string", getPackageName());
                upNextTitle.setText(getString(id));
                round2View.setText(getString(R.string.round3));
                round2View.setVisibility(View.VISIBLE);
            }
        } else {
            // After set 1 the same exercise comes back, labelled round 2.
            TextView upNextTitle = findViewById(R.id.up_next_exercise);
            int id = getResources().getIdentifier(allExercises[exerciseIndex - 1], "string", getPackageName());
            upNextTitle.setText(getString(id));
            round2View.setText(getString(R.string.round2));
            round2View.setVisibility(View.VISIBLE);
        }

        toolbar.setTitle(getString(R.string.pause));

        showPanel("p");
    }

    private void startCountdown(int time) {
        // 50 is the tick interval passed with the total from controlTimer; 20000 divided by 50
        // gives the 200 ticks counted below.
        countdownTimer = new CountdownTimer(time, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = (int) millisUntilFinished;
                elapsedTicks++;

                progressBar.setProgress(elapsedTicks);

                // 20 ticks per displayed second, so over 200 ticks the number falls from 10 to 0.
                if (elapsedTicks % 20 == 0) {
                    countdownSeconds--;
                    countdownView.setText(String.valueOf(countdownSeconds));
                }
                // Runs on each tick from the 180th to the 199th, while the display reads 1.
                if (countdownSeconds == 1){playThreeBip();}
                // The rest ends here at 200 ticks; advanceSetOrExercise also cancels the timer
                // through controlTimer("pause").
                if (elapsedTicks >= 200) {
                    advanceSetOrExercise();
                    countdownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {

                // Ends the rest if the timer runs out before 200 ticks are counted.
                advanceSetOrExercise();
            }
        }.start();
    }

    private void updateToolbar(int position, int total, String title, String exercise) {
        // title must name a string resource; getIdentifier returns 0 otherwise, and getString(0)
        // then throws Resources.NotFoundException.
        int id = getResources().getIdentifier(title, "string", getPackageName());
        String exerciseName = getString(id);
        // Position within the current phase, for example "3/6".
        typeNumberView.setText(String.valueOf(position) + "/" + String.valueOf(total));
        typeTitleView.setText(exercise);
        toolbar.setTitle(exerciseName);
    }

    public void setRepetitions(String reps, String rest) {
        repetitionsTitleView.setText(reps);
        // An empty rest text takes the background colour so no strip shows; otherwise the hint
        // sits on a line-coloured strip.
        if(rest.equals("")) {
            restTextView.setText("");
            restTextView.setBackgroundResource(R.color.background);
        }else{
            restTextView.setText(rest);
            restTextView.setBackgroundResource(R.color.horizontalLine);
        }
    }

    public void playBip() {

        // soundEnabled comes from stored settings, and only "t" plays.
        if(soundEnabled.equals("t")) {
            beepPlayer.start();
        }
    }

    public void playThreeBip() {

        if(soundEnabled.equals("t")) {
            threeBeepPlayer.start();
        }
    }

    public void updateBackButton(){
        if(exerciseIndex <= 1){
            backButton.setVisibility(View.GONE);
        }else{
            backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 4 seconds of the first leaves the screen.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, getString(R.string.press_back_exercises), Toast.LENGTH_SHORT).show();

        // Clears the flag after 4000 ms, so a later press needs confirming again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops a running rest and frees both sounds.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        beepPlayer.release();
        threeBeepPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);

        toolbar = findViewById(R.id.toolbar);
        // Titles the bar with the first warm-up exercise before the bar is attached as the action
        // bar.
        int id = getResources().getIdentifier(warmUpExercises[0], "string", getPackageName());
        toolbar.setTitle(getString(id));
        setSupportActionBar(toolbar);

        new ActivityInitializer().initialize(this);

        //Analytics
        new AnalyticsLogger().logEvent(this, "Exercise AOS");

        //Initialize exercise title
        typeNumberView = findViewById(R.id.exercise_type_number);
        // Reads "1/5" at start.
        typeNumberView.setText(String.valueOf(exerciseIndex) + "/" + String.valueOf(warmUpExercises.length));
        typeTitleView = findViewById(R.id.exercise_type_title);
        exerciseLayout = findViewById(R.id.exercise);
        pauseLayout = findViewById(R.id.pause);
        notificationsLayout = findViewById(R.id.notifications);
        repetitionsTitleView = findViewById(R.id.repetitions_title);
        repetitionsTitleView.setText(repetitionsText);
        repetitionsView = findViewById(R.id.repetitions);
        setView = findViewById(R.id.set);
        // The warm-up runs a single set.
        setView.setText(String.valueOf(setNumber) + "/" + "1");
        restTextView = findViewById(R.id.ll_reps_tv_text);
        round2View = findViewById(R.id.round2);
        round2View.setVisibility(View.GONE);
        round2View.setText("");

        exerciseImage = findViewById(R.id.exercise_image);
        // Must come after every view it writes is found: toolbar, type labels, repetition views
        // and exerciseImage.
        updateExercise();

        exerciseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExercisesASWActivity.this, AboutExerciseASWActivity.class);
                // Same lookup as infoClickListener: 1-based index to array slot.
                int indexOfExercise = exerciseIndex - 1;
                intent.putExtra("title", exerciseCodes[indexOfExercise]);
                startActivity(intent);
            }
        });
        ImageView infoButton = findViewById(R.id.info_button);
        infoButton.setOnClickListener(infoClickListener);
        backButton = findViewById(R.id.back);
        beepPlayer = MediaPlayer.create(this, R.raw.bip);
        threeBeepPlayer = MediaPlayer.create(this, R.raw.threebip);

        //get settings:
        database = new WorkoutDatabase(this);
        soundEnabled = database.getSound();
        keepScreenOn = database.getScreenOn();
        extraSetFlag = database.getTrainingMode(7); // "t" when a third set is done
        // Keeps the display on only while this activity's window is shown.
        if(keepScreenOn.equals("t")) {getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
        // "3" when the third set is on, else "2".
        setCount = extraSetFlag.equals("t")? "3" : "2";

        //listen to next button press
        ImageView nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(nextClickListener);
        // At index 1 this hides the back button.
        updateBackButton();

        backButton.setOnClickListener(backClickListener);

        Button btnSkip = findViewById(R.id.skip);//handle skip
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playBip();
                // Ends the rest early with the same step a finished countdown takes.
                advanceSetOrExercise();
            }
        });

        progressBar = findViewById(R.id.circularProgressbar);
        progressBar.setProgress(0);   // Main Progress
        // The secondary track is kept full at 200, the same count the rest ticks up to.
        progressBar.setSecondaryProgress(200); // Secondary Progress
        progressBar.setMax(200); // Maximum Progress

        countdownView = findViewById(R.id.countdown);
        Toast.makeText(this, getString(R.string.press_next_when_done), Toast.LENGTH_LONG).show();

    }

    /**
     * The per-index branches below must change together with the arrays. For example, index 12
     * shows 12 - 5 - 6 = 1 of 6 in the cool-down.
     */
    public void updateExercise(){
        String title;
        // Past index 17 the title falls back to the app_name string.
        if(allExercises.length >= exerciseIndex){
            title = allExercises[exerciseIndex - 1];
        } else {
            title = "app_name";
        }
        if(exerciseIndex > 0 && exerciseIndex <= warmUpExercises.length){
            updateToolbar(exerciseIndex, warmUpExercises.length, title, getString(R.string.toolbar_warm_up));
        } else if(exerciseIndex <= warmUpExercises.length + workoutExercises.length){
            // Workout position, e.g. index 8 shows 8 - 5 = 3 of 6.
            updateToolbar(exerciseIndex - warmUpExercises.length, workoutExercises.length, title, getString(R.string.toolbar_workout));
        } else if(exerciseIndex <= allExercises.length){
            updateToolbar(exerciseIndex - warmUpExercises.length - workoutExercises.length, coolDownExercises.length, title, getString(R.string.toolbar_cool_down));
        }

        // Each index sets its own animation and count. The repetitionsView label is set only at 11
        // and 12, which is enough because the index crosses that boundary one step at a time.
        if(exerciseIndex == 1){
            exerciseImage.setBackgroundResource(R.drawable.anim_butt_kicks);
            setRepetitions("40", getString(R.string.exercise_reps_text_20_on_each_side));
        }else if(exerciseIndex == 2){
            exerciseImage.setBackgroundResource(R.drawable.anim_jumping_jacks);
            setRepetitions("20", "");
        }else if(exerciseIndex == 3){
            exerciseImage.setBackgroundResource(R.drawable.anim_forward_leg_swings);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));
        }else if(exerciseIndex == 4){
            exerciseImage.setBackgroundResource(R.drawable.anim_walkout);
            setRepetitions("5", "");
        }else if(exerciseIndex == 5){
            exerciseImage.setBackgroundResource(R.drawable.anim_mountain_climbers);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));
        }else if(exerciseIndex == 6){
            exerciseImage.setBackgroundResource(R.drawable.anim_asw_01);
            setRepetitions("25", "");
        }else if(exerciseIndex == 7){
            exerciseImage.setBackgroundResource(R.drawable.anim_asw_02);
            setRepetitions("12", getString(R.string.exercise_reps_text_6_on_each_side));
        }else if(exerciseIndex == 8){
            exerciseImage.setBackgroundResource(R.drawable.anim_asw_03);
            setRepetitions("16", "");
        }else if(exerciseIndex == 9){
            exerciseImage.setBackgroundResource(R.drawable.anim_asw_04);
            setRepetitions("30", getString(R.string.exercise_reps_text_15_on_each_side));
        }else if(exerciseIndex == 10){
            exerciseImage.setBackgroundResource(R.drawable.anim_asw_05);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_on_each_side));
        }else if(exerciseIndex == 11){
            exerciseImage.setBackgroundResource(R.drawable.anim_asw_06);
            setRepetitions("12", "");
            // Going back from 12 restores this label.
            repetitionsView.setText(getString(R.string.repetitions));
        }else if(exerciseIndex == 12){
            exerciseImage.setBackgroundResource(R.drawable.anim_quad_stretch);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
            // Cool-down holds are counted in seconds.
            repetitionsView.setText(getString(R.string.seconds));
        }else if(exerciseIndex == 13){
            exerciseImage.setBackgroundResource(R.drawable.anim_standing_forward_bend);
            setRepetitions("10", getString(R.string.exercise_reps_text_10_seconds));
        }else if(exerciseIndex == 14){
            exerciseImage.setBackgroundResource(R.drawable.anim_hamstring_stretch);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }else if(exerciseIndex == 15){
            exerciseImage.setBackgroundResource(R.drawable.anim_inner_thigh_stretch);
            setRepetitions("10", getString(R.string.exercise_reps_text_10_seconds));
        }else if(exerciseIndex == 16){
            exerciseImage.setBackgroundResource(R.drawable.anim_shoulder_stretch);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }else if(exerciseIndex == 17){
            exerciseImage.setBackgroundResource(R.drawable.anim_chest_stretch);
            setRepetitions("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }

        // Every drawable chosen above has to be an animation-list, or this cast throws.
        AnimationDrawable frameAnimation = (AnimationDrawable) exerciseImage.getBackground();
        frameAnimation.start();
    }

    public void controlTimer(String action){
        int time;
        // Fresh rest: the tick and second counts reset, and the total is 20000 ms.
        if(action.equals("start")){
            elapsedTicks = 0;
            countdownSeconds = 10;
            countdownView.setText(String.valueOf(10));
            time = 20000; // 20 seconds in milliseconds
        } else if(!action.equals("pause") && action.equals("resume")){
            time = remainingMillis;
        } else {
            // "pause" or any other action cancels the running timer without starting a new one.
            countdownTimer.cancel();
            return;
        }
        startCountdown(time);
    }
}
