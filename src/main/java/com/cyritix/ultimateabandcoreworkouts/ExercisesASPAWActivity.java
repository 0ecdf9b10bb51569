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

public class ExercisesASPAWActivity extends AppCompatActivity {
    private RelativeLayout exerciseLayout;
    private RelativeLayout pauseLayout;
    private RelativeLayout notificationsLayout;
    /**
     * 1-based, so 1 to 5 is warm-up, 6 to 11 workout and 12 to 17 cool-down.
     */
    private int currentPosition = 1;
    private ImageView exerciseImage;
    private TextView exerciseTypeNumberText, exerciseTypeTitleText;
    private ImageView backButton;
    private Toolbar toolbar;
    private String[] warmUpExercises = new String[]{"butt_kicks","jumping_jacks","forward_leg_swings","walkout","mountain_climbers"};
    private String[] workoutExercises = new String[]{"aspaw_title_plank_with_alternating_shoulder_and_knee_tap","aspaw_title_kick_through","aspaw_title_oblique_v_ups","aspaw_title_crunchy_frogs","aspaw_title_table_saw","aspaw_title_sprinter_sit_ups"};
    private String[] coolDownExercises = new String[]{"quad_stretch","standing_forward_bend","hamstring_stretch","inner_thigh_stretch","shoulder_stretch","chest_stretch"};
    /**
     * Warm-up, workout and cool-down in order, with index currentPosition - 1 as the current
     * exercise. Each name must exist as a string resource, since getString fails on the 0 id that
     * getIdentifier returns for a missing name.
     */
    private String[] allExercises = new String[]{"butt_kicks","jumping_jacks","forward_leg_swings","walkout","mountain_climbers","aspaw_title_plank_with_alternating_shoulder_and_knee_tap","aspaw_title_kick_through","aspaw_title_oblique_v_ups","aspaw_title_crunchy_frogs","aspaw_title_table_saw","aspaw_title_sprinter_sit_ups","quad_stretch","standing_forward_bend","hamstring_stretch","inner_thigh_stretch","shoulder_stretch","chest_stretch"};

    /**
     * Parallel to allExercises: index currentPosition - 1 gives the code passed to the info
     * screen, so both arrays must keep the same order and length.
     */
    private String[] exerciseCodes  = new String[]{"w1","w2","w3","w4","w5","e1","e2","e3","e4","e5","e6","c1","c2","c3","c4","c5","c6"};
    private TextView repetitionsText;
    private TextView repsDescriptionText;
    private TextView repetitionsTitleText;
    private TextView roundText;
    private TextView setCounterText;
    private CountdownTimer timer;
    int tickCount = 0;
    int remainingMillis = 10;
    private MediaPlayer bipPlayer;
    private MediaPlayer threeBipPlayer;
    private WorkoutDatabase database;
    private String soundEnabledSetting;
    private String keepScreenOnSetting;
    int countdownSeconds = 10;
    ProgressBar circularProgressBar;
    String repetitionsTitle = "10";
    int setNumber = 1;
    private boolean backPressedOnce = false;
    private TextView countdownText;
    private String thirdSetEnabled = "";
    private String totalSets = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {//main method which is called first
        super.onCreate(savedInstanceState);//call method from the super class
        setContentView(R.layout.activity_exercises);//link Java and XML

        //locate and modify Toolbar
        toolbar = findViewById(R.id.toolbar);
        // Starts on the first warm-up name; updateExerciseDisplay sets it again below.
        int textId = getResources().getIdentifier(warmUpExercises[0],"string",getPackageName());//get id for text from string
        toolbar.setTitle(getString(textId));//set text in the id in the toolbar
        setSupportActionBar(toolbar);//set Toolbar as action bar
        new ActivityInitializer().initialize(this);
        new AnalyticsLogger().logEvent(this, "Exercise Belly Fat Burner Workout Activity");

        //create TextViews
        exerciseTypeNumberText = findViewById(R.id.exercise_type_number);
        exerciseTypeNumberText.setText(String.valueOf(currentPosition) + "/" + String.valueOf(warmUpExercises.length));
        exerciseTypeTitleText = findViewById(R.id.exercise_type_title);
        exerciseLayout = findViewById(R.id.exercise);
        pauseLayout = findViewById(R.id.pause);
        notificationsLayout = findViewById(R.id.notifications);

        //setup the rep area and set area
        repetitionsTitleText = findViewById(R.id.repetitions_title);
        repetitionsTitleText.setText(repetitionsTitle);
        repetitionsText = findViewById(R.id.repetitions);
        setCounterText = findViewById(R.id.set);
        setCounterText.setText(String.valueOf(setNumber) + "/" + "1");
        repsDescriptionText = findViewById(R.id.ll_reps_tv_text);

        //setup round 2 textview
        roundText = findViewById(R.id.round2);
        roundText.setVisibility(View.GONE);
        roundText.setText("");
        //setup image area to animate exercise graphic
        exerciseImage = findViewById(R.id.exercise_image);
        // Must run after the toolbar and rep-area views are found above, since it writes to all of
        // them. It also sets the image background that the animation cast needs.
        updateExerciseDisplay();//update image area
        //set image so if clicked on it opens the info for that exercise
        exerciseImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(ExercisesASPAWActivity.this,AboutExerciseASPAWActivity.class);
                intent.putExtra("title",exerciseCodes[currentPosition - 1]);
                startActivity(intent);
            }
        });

        //set info button so if clicked on it opens the info for that exercise
        ImageView infoButton = findViewById(R.id.info_button);
        infoButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(ExercisesASPAWActivity.this,AboutExerciseASPAWActivity.class);
                intent.putExtra("title",exerciseCodes[currentPosition - 1]);
                startActivity(intent);
            }
        });

        //initiate objects to play sounds
        bipPlayer = MediaPlayer.create(this, R.raw.bip);
        threeBipPlayer = MediaPlayer.create(this, R.raw.threebip);

        //setup database and get settings
        database = new WorkoutDatabase(this);
        soundEnabledSetting = database.getSound();
        keepScreenOnSetting = database.getScreenOn();
        thirdSetEnabled = database.getTrainingMode(9);
        if(keepScreenOnSetting.equals("t")){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//keep screen on
        }
        // Three sets when the training mode value is "t", otherwise two. Warm-up and cool-down
        // always show 1/1.
        totalSets = thirdSetEnabled.equals("t") ? "3" : "2";

        //action when next button is clicked
        ImageView nextButton = findViewById(R.id.next);//finds the button which is clicked
        nextButton.setOnClickListener(new View.OnClickListener(){//checks what button is clicked

            @Override
            public void onClick(View v){//when next button clicked
                playBipIfEnabled();
                int workoutEnd = workoutExercises.length + warmUpExercises.length;//amount of warm up and workout exercises
                // Positions 1 to 5 are warm-up, 6 to 11 workout and 12 to 17 cool-down. Workout
                // positions 6 to 10 always go to the rest card. Position 11 is handled below, so
                // that its last set leads to the workout-complete notice instead of another rest.
                if(warmUpExercises.length+1>currentPosition){//if exercise is in warm up routine
                    advanceWarmUp();//show next exercise
                }else if(workoutEnd<=currentPosition) {//if at the last workout exercise or in the cool down routine
                    // At position 11, sets before the last still get a rest card. The round 3 card
                    // appears only when the training mode value is "t".
                    if((workoutEnd+1>currentPosition) && (setNumber == 1)){
                        showUpNextCard();//change page and calls showPlayState method to start the timer and hide buttons
                    }else if((workoutEnd+1>currentPosition) && (setNumber == 2) && (thirdSetEnabled.equals("t"))){
                        //for 3 set mode: show up next card for the third set
                        showUpNextCard();
                    }else if((workoutEnd+1>currentPosition) || (workoutEnd+coolDownExercises.length>currentPosition)){//if last workout exercise has ended or not at the last cool down exercise
                        // Reached at position 11 on its last set, or at cool-down positions 12 to
                        // 16. Position 17 falls through to the end screen.
                        advanceOrFinishWorkout();
                    }else{
                        Intent intent = new Intent(ExercisesASPAWActivity.this, EndOfWorkoutActivity.class); //open end of workout activity
                        startActivity(intent);
                    }
                }else{
                    showUpNextCard(); // shows next exercise and up next card
                }
                updateBackButtonVisibility();
            }
        });

        //action when back button is clicked
        backButton = findViewById(R.id.back);//find button which is clicked
        updateBackButtonVisibility();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//when back button clicked
                playBipIfEnabled();
                final int workoutEnd = workoutExercises.length + warmUpExercises.length;//amount of warm up and workout exercises
                if(warmUpExercises.length+1>currentPosition){//if current exercise is a warm up exercise
                    stepBackExercise();//show previous exercise
                }else if(workoutEnd+1>currentPosition) {//if current exercise is a workout exercise
                    goBackToPreviousSet();//show previous set
                }else{
                    goBackExercise();//show previous exercise as normal
                }
                updateBackButtonVisibility();
            }
        });

        //action when skip button is clicked
        Button skipButton = findViewById(R.id.skip);//finds the button which is clicked
        skipButton.setOnClickListener(new View.OnClickListener(){//checks if the button is being clicked
            @Override
            public void onClick(View v){
                playBipIfEnabled();
                completeSet();
            }
        });

        //set circular progress bar to zero
        circularProgressBar  = findViewById(R.id.circularProgressbar); circularProgressBar.setProgress(0);
        // Max 200 matches the 200 ticks of a rest, so the bar fills as tickCount grows.
        circularProgressBar.setSecondaryProgress(200); // Secondary Progress
        circularProgressBar.setMax(200); // Maximum Progress

        countdownText = findViewById(R.id.countdown);

        Toast.makeText(this, getString(R.string.press_next_when_done), Toast.LENGTH_LONG).show();
    }

    public void playBipIfEnabled(){
        if(soundEnabledSetting.equals("t")){
            bipPlayer.start(); // play bip
        }
    }

    public void playThreeBipIfEnabled(){
        if (soundEnabledSetting.equals("t")) {
            threeBipPlayer.start(); // play bip bip bip
        }
    }

    public void updateBackButtonVisibility() {
        // Hidden on the first exercise, since there is nothing before it.
        if (currentPosition <= 1) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 4 seconds of the first leaves the activity. The first press only
        // warns and arms the flag.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.press_back_exercises), Toast.LENGTH_SHORT).show();

        // Reset flag after 4 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 4000); // 4 seconds
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops a running rest and frees both sounds.
        if (timer != null) {
            timer.cancel();
        }
        bipPlayer.release();
        threeBipPlayer.release();
        super.onDestroy();
    }

    private void advanceWarmUp() {
        updateBackButtonVisibility();
        // Below 5 it advances. At 5 it shows the warm-up complete notice, whose button moves to
        // position 6.
        if(warmUpExercises.length>currentPosition){///if not showing the last warm up exercise
            currentPosition++;//next exercise
            updateExerciseDisplay();//display exercise
        }else{
            showNotification("workout_exercise_total_core_workout",getString(R.string.warm_up_is_complete_text_1), getString(R.string.warm_up_is_complete_text_2));//show text that warm up is complete
            toolbar.setTitle(getString(R.string.pause));
        }
    }

    private void advanceOrFinishWorkout() {
        // At 11 the last set is done, so the complete notice is shown before cool-down starts.
        if((warmUpExercises.length + workoutExercises.length)==currentPosition){//if exercise is last workout exercise
            showNotification("c",getString(R.string.your_workout_is_complete), getString(R.string.your_workout_is_complete2));//show text that workout is complete
            toolbar.setTitle(getString(R.string.pause));//change toolbar
        }else{
            currentPosition++;//next workout exercise
            updateExerciseDisplay();//display exercise
        }
    }

    /**
     * Used from cool-down. Landing on 11, the last workout exercise, restarts its sets from 1.
     */
    private void goBackExercise() {
        currentPosition--;//goto previous exercise
        if((currentPosition-(warmUpExercises.length + workoutExercises.length))==0){//if just before first cool down exercise
            setNumber = 1;//restart set counter
            setCounterText.setText(String.valueOf(setNumber) + "/" + totalSets);
        }
        updateExerciseDisplay();//update exercise display
    }

    /**
     * Warm-up only. The back button is hidden at position 1, so clicks never take this below 1.
     */
    private void stepBackExercise() {
        currentPosition--;
        updateExerciseDisplay();
    }

    /**
     * Used from workout positions. It moves to the previous exercise and restarts it at set 1.
     * Landing on 5 means the warm-up, which has a single set.
     */
    private void goBackToPreviousSet() {
        currentPosition--;
        setNumber = 1;
        if((currentPosition-(warmUpExercises.length))==0){//if back at the last warm up exercise
            setCounterText.setText(String.valueOf(setNumber) + "/" + "1");
        }else{
            setCounterText.setText(String.valueOf(setNumber) + "/" + totalSets);
        }
        updateExerciseDisplay();
    }

    /**
     * "p" hides the exercise and starts a fresh 10-second rest. Any other value shows the exercise
     * again and cancels the running timer.
     */
    private void showPlayState(String state){//overrides current activity so that it shows only the pause button
        if(state.equals("p")){
            exerciseLayout.setVisibility(View.GONE);
            pauseLayout.setVisibility(View.VISIBLE);
            notificationsLayout.setVisibility(View.GONE);
            controlTimer("start");
        }else{
            exerciseLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.GONE);
            notificationsLayout.setVisibility(View.GONE);
            controlTimer("pause");
        }
    }

    /**
     * The button listener is replaced on each call. The warm-up tag leads into the first workout
     * exercise; any other tag, such as the workout-complete one, leads into cool-down.
     */
    private void showNotification(String currentNotification, String text1, String text2){ //overrides current activity so that it shows only the notification
        exerciseLayout.setVisibility(View.GONE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.VISIBLE);
        TextView notificationText = findViewById(R.id.notification_text);
        notificationText.setText(text1);
        TextView notificationText2 = findViewById(R.id.notification_text2);
        notificationText2.setText(text2);
        Button notificationButton = findViewById(R.id.button_notification);
        notificationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(currentNotification.equals("workout_exercise_total_core_workout")){//if text should go into the end of a warm up and start of a workout
                    advanceSetAndShow();
                }else{//if text should go into the end of workout or warm up or in the middle of cool down
                    advanceToFirstSet();
                }
            }
        });
    }

    /**
     * Cool-down has one set, so the counter shows 1/1 whatever setNumber holds.
     */
    private void advanceToFirstSet() {
        setCounterText.setText("1/1");
        currentPosition++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        updateExerciseDisplay();
    }

    /**
     * Shows the current set over the workout total, reading 1/2 or 1/3 when starting from set 1.
     */
    private void advanceSetAndShow() {
        setCounterText.setText(String.valueOf(setNumber) + "/" + totalSets);
        currentPosition++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        updateExerciseDisplay();
    }

    private void showUpNextCard(){
        if(setNumber == 1) {
            TextView upNext = findViewById(R.id.up_next_exercise);
            // Sets before the last repeat this exercise, so the card names the current one at
            // currentPosition - 1.
            int upNextId = getResources().getIdentifier(allExercises[currentPosition - 1], "string", getPackageName());
            upNext.setText(getString(upNextId));
            roundText.setText(getString(R.string.round2));
            roundText.setVisibility(View.VISIBLE);
        }else if ((setNumber == 2) && thirdSetEnabled.equals("t")) {
            TextView upNext = findViewById(R.id.up_next_exercise);
            int upNextId = getResources().getIdentifier(allExercises[currentPosition - 1], "string", getPackageName());
            upNext.setText(getString(upNextId));
            roundText.setText(getString(R.string.round3));
            roundText.setVisibility(View.VISIBLE);
        }else if (setNumber == 3 || ((setNumber == 2) && !thirdSetEnabled.equals("t"))) {
            TextView upNext = findViewById(R.id.up_next_exercise);
            // On the last set, completeSet moves on to the next position, so the card names the
            // next exercise at allExercises[currentPosition]. The next handler never sends
            // position 11's last set here.
            int upNextId = getResources().getIdentifier(allExercises[currentPosition], "string", getPackageName());
            upNext.setText(getString(upNextId));
            roundText.setText("");
            roundText.setVisibility(View.GONE);
        }
        toolbar.setTitle(getString(R.string.pause));//set the title of the Toolbar
        showPlayState("p");
    }

    private void startTimer(final int start){
        // With the 50 ms step, 20 ticks make one second and 200 ticks make ten. That matches the
        // progress bar max and the number counting from 10 to 0. The 200-tick check below ends the
        // rest then, before the 20000 ms start runs out.
        timer = new CountdownTimer(start, 50) { // start countdown
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept so that "resume" can restart from the time left.
                remainingMillis = (int) millisUntilFinished; // update remaining time
                tickCount++;
                circularProgressBar.setProgress(tickCount);

                // Update the number in the circle every second (20 ticks)
                if (tickCount % 20 == 0) {
                    countdownSeconds--; // decrement the number
                    countdownText.setText(String.valueOf(countdownSeconds));
                }

                // This is true on every tick while the number shows 1, so start is called about 20
                // times in that second, not once.
                if (countdownSeconds == 1){
                    playThreeBipIfEnabled();
                }

                if (tickCount >= 200) {
                    completeSet();
                    // completeSet has already cancelled the timer through showPlayState("e"); this
                    // cancel repeats it.
                    timer.cancel();
                }
            }

            @Override
            public void onFinish() {
                completeSet();
            }
        }.start();
    }

    /**
     * Ends a rest, whether timed out or skipped. Set 1 goes to 2, and set 2 goes to 3 only in
     * three-set mode. The last set resets to 1 and moves to the next position. Any other setNumber
     * leaves the position unchanged but still refreshes the display.
     */
    private void completeSet() {
        showPlayState("e");
        if(setNumber == 1) {
            setNumber = setNumber + 1;
            setCounterText.setText(String.valueOf(setNumber) + "/" + totalSets);
        } else if ((setNumber == 2) && thirdSetEnabled.equals("t")) {
            setNumber = setNumber + 1;
            setCounterText.setText(String.valueOf(setNumber) + "/" + totalSets);
        } else if (setNumber == 2 || setNumber == 3) {
            setNumber = 1;
            setCounterText.setText(String.valueOf(setNumber) + "/" + totalSets);
            currentPosition++;
        }
        updateExerciseDisplay();
    }

    /**
     * "start" always restarts at 10 seconds and zero ticks. "resume" restarts from remainingMillis
     * but keeps tickCount and countdownSeconds, so the bar and the number carry on from the pause.
     * "pause" and any other value cancel, which needs a timer created by an earlier start.
     */
    public void controlTimer(String state){//start, pause, resume or cancel timer
        if(state.equals("start")){
            tickCount = 0;
            countdownSeconds = 10;
            countdownText.setText(String.valueOf(countdownSeconds));
            startTimer(20000);
        }else if(state.equals("pause")){
            timer.cancel();
        }else if(state.equals("resume")){
            startTimer(remainingMillis);
        }else{
            timer.cancel();
        }
    }

    //updates the toolbar saying what number exercise in that routine the user is on and which routine they are currently in
    private void updateToolbar(int currentNumber, int currentTotal, String currentExercise, String currentTitle){
        int textId = getResources().getIdentifier(currentExercise,"string",getPackageName());//get the id for the text from the string file
        String exerciseText = getString(textId); //get the text for the exercise the user is currently on using its ID
        exerciseTypeNumberText.setText(String.valueOf(currentNumber) + "/" + String.valueOf(currentTotal));//show which exercise the user is on out of the total number
        exerciseTypeTitleText.setText(currentTitle); //show which routine the user is on
        toolbar.setTitle(exerciseText); //set the title to the current exercises name
    }

    public void updateExerciseDisplay(){//method which displays the correct exercise
        // Positions past 17 fall back to the app_name string so the lookup still finds a resource.
        String currentExercise = allExercises.length>=currentPosition?allExercises[currentPosition-1]:"app_name";//name of the current exercise in the string file
        if(currentPosition>0 && currentPosition<=warmUpExercises.length){//if in warm up set
            updateToolbar(currentPosition,warmUpExercises.length,currentExercise,getString(R.string.toolbar_warm_up));//update toolbar
        }else if(currentPosition<=warmUpExercises.length + workoutExercises.length){//if in workout part
            updateToolbar(currentPosition-warmUpExercises.length,workoutExercises.length,currentExercise,getString(R.string.toolbar_workout));//update toolbar
        }else if(currentPosition<=allExercises.length){//if in cool down part
            updateToolbar(currentPosition-warmUpExercises.length-workoutExercises.length,coolDownExercises.length,currentExercise,getString(R.string.toolbar_cool_down));//update toolbar
        }
        //based on which exercises it is, have the relevant images and repetition numbers be set up to display
        if (currentPosition == 1){
            exerciseImage.setBackgroundResource(R.drawable.anim_butt_kicks);
            setRepsInfo("40", getString(R.string.exercise_reps_text_20_on_each_side));
        }else if (currentPosition == 2){
            exerciseImage.setBackgroundResource(R.drawable.anim_jumping_jacks);
            setRepsInfo("20","");
        }else if (currentPosition == 3){
            exerciseImage.setBackgroundResource(R.drawable.anim_forward_leg_swings);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
        }else if (currentPosition == 4){
            exerciseImage.setBackgroundResource(R.drawable.anim_walkout);
            setRepsInfo("5","");
        }else if (currentPosition == 5){
            exerciseImage.setBackgroundResource(R.drawable.anim_mountain_climbers);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
        }else if (currentPosition == 6){
            exerciseImage.setBackgroundResource(R.drawable.anim_aspaw_01);
            setRepsInfo("12", getString(R.string.exercise_reps_text_6_on_each_side));
        }else if (currentPosition == 7){
            exerciseImage.setBackgroundResource(R.drawable.anim_aspaw_02);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
        }else if (currentPosition == 8){
            exerciseImage.setBackgroundResource(R.drawable.anim_aspaw_03);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
        }else if (currentPosition == 9){
            exerciseImage.setBackgroundResource(R.drawable.anim_aspaw_04);
            setRepsInfo("15","");
        }else if (currentPosition == 10){
            exerciseImage.setBackgroundResource(R.drawable.anim_aspaw_05);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
        }else if (currentPosition == 11){
            exerciseImage.setBackgroundResource(R.drawable.anim_aspaw_06);
            setRepsInfo("12", getString(R.string.exercise_reps_text_6_on_each_side));
            // Position 11 restores the repetitions label, so stepping back from cool-down shows
            // the right unit.
            repetitionsText.setText(getString(R.string.repetitions));
        }else if (currentPosition == 12){
            exerciseImage.setBackgroundResource(R.drawable.anim_quad_stretch);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
            // Only position 12 switches the unit to seconds. Positions 13 to 17 keep it because
            // they are only reached through 12.
            repetitionsText.setText(getString(R.string.seconds));
        }else if (currentPosition == 13){
            exerciseImage.setBackgroundResource(R.drawable.anim_standing_forward_bend);
            setRepsInfo("10", getString(R.string.exercise_reps_text_10_seconds));
        }else if (currentPosition == 14){
            exerciseImage.setBackgroundResource(R.drawable.anim_hamstring_stretch);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }else if (currentPosition == 15){
            exerciseImage.setBackgroundResource(R.drawable.anim_inner_thigh_stretch);
            setRepsInfo("10", getString(R.string.exercise_reps_text_10_seconds));
        }else if (currentPosition == 16){
            exerciseImage.setBackgroundResource(R.drawable.anim_shoulder_stretch);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }else if (currentPosition == 17){
            exerciseImage.setBackgroundResource(R.drawable.anim_chest_stretch);
            setRepsInfo("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }
        // Needs an animation-list background. For positions outside 1 to 17 the previous
        // background is reused.
        AnimationDrawable exerciseAnimation = (AnimationDrawable) exerciseImage.getBackground();
        exerciseAnimation.start();
    }

    public void setRepsInfo(String reps, String text){//changes the information in the repetition display section
        repetitionsTitleText.setText(reps);
        if (text.equals("")){
            repsDescriptionText.setText("");
            repsDescriptionText.setBackgroundResource(R.color.background);
        }else{
            repsDescriptionText.setText(text);
            repsDescriptionText.setBackgroundResource(R.color.horizontalLine);
        }
    }


}
