/*
 * Runs a workout screen that steps through five exercises one at a time, showing each one's
 * animated image, rep count and header position, with a timed rest panel between them. A 1-based
 * exerciseIndex is the shared state: nextExercise and previousExercise change it, then
 * loadExerciseImage and updateBackButton redraw the screen from it. Pressing NEXT shows the pause
 * panel through showPauseForNext and showPanel, which starts a countdown via controlTimer and
 * startTimer. When the countdown completes it calls nextExercise, which switches back to the
 * exercise panel and cancels the timer. onCreate must bind every view before loadExerciseImage and
 * the click listeners use them.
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

public class ExercisesFMAWActivity extends AppCompatActivity {

    private ImageView exerciseImage;
    private ImageView backButton;
    private TextView repetitionsText;
    private TextView repetitionsTitle;
    private TextView llRepsText;
    private TextView setCountText;
    ProgressBar mProgressBar;
    private CountdownTimer restTimer;
    private TextView mCountdownText;

    private RelativeLayout exerciseLayout;
    private RelativeLayout pauseLayout;
    private RelativeLayout notificationsLayout;
    private TextView round2Text;
    /**
     * 1-based position of the current exercise; the arrays below are read at exerciseIndex-1 for
     * the current exercise and at exerciseIndex for the one coming next.
     */
    private int exerciseIndex = 1;
    private TextView exerciseTypeNumber;
    private TextView exerciseTypeTitle;
    private MediaPlayer bipPlayer;
    private MediaPlayer threeBipPlayer;
    private String soundSetting;
    private WorkoutDatabase appSettings;
    private String keepScreenOnSetting;

    private Toolbar toolbar;

    //Initialise Exercises
    private String[] exerciseTitles = {"fmaw_title_plank_up", "fmaw_title_v_up", "fmaw_title_plank_with_t_rotatation", "fmaw_title_mountain_climber_twist", "total_core_workout_title_cross_crunch" };
    /**
     * Parallel to exerciseTitles: the key at the same position is passed as the "title" extra to
     * the about screen.
     */
    private String[] exerciseKeys = {"e1", "e2", "e3", "e4", "e5"};

    //Create other variables
    int completedTime = 0;
    /**
     * Milliseconds left on the rest timer at its last tick, kept so a "resume" action can restart
     * from there.
     */
    int lastMillis = 10;
    /**
     * Seconds shown on the rest countdown, stepped down from 10 once every 20 ticks.
     */
    int timerTextValue = 10;
    String repsString = "10";
    int set = 1;
    private boolean backPressedOnce = false;

    /**
     * Moving forward returns to the exercise panel, and showPanel("e") also cancels the rest timer
     * through controlTimer("pause"), so this is how a finished rest hands control back.
     */
    private void nextExercise(){
        exerciseIndex += 1;

        showPanel("e");

        setCountText.setText(String.valueOf(set) + "/1");
        loadExerciseImage();
        updateBackButton();

    }

    /**
     * Unlike nextExercise, this leaves the visible panel and the timer as they are; callers check
     * exerciseIndex > 1 first.
     */
    private void previousExercise(){
        exerciseIndex -= 1;

        loadExerciseImage();
        updateBackButton();
    }

    //Start the timer when showing the pause layout, pause it otherwise
    private void showPanel (String toShow){
        String action;

        // Any value other than "p" shows the exercise panel; the notifications panel is hidden in
        // both cases.
        if(toShow.equals("p")){
            //this is the pause layout
            exerciseLayout.setVisibility(View.GONE);
            pauseLayout.setVisibility(View.VISIBLE);
            notificationsLayout.setVisibility(View.GONE);
            action = "start";
        }
        else{

            exerciseLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.GONE);
            notificationsLayout.setVisibility(View.GONE);
            action = "pause";
        }

        controlTimer(action);
    }

    private void showPauseForNext(){

        //show what is happening next
        TextView upNextTitle = this.findViewById(R.id.up_next_exercise);
        // Because exerciseIndex is 1-based, using it directly as an array index reads the next
        // exercise: at index 1 this picks the second title. NEXT only calls this while
        // exerciseIndex is below the array length, which keeps it in range.
        String titleKey = exerciseTitles[exerciseIndex];
        int titleId = getResources().getIdentifier(titleKey, "string", this.getPackageName());
        upNextTitle.setText(getString(titleId));

        //change the toolbar to say pause
        toolbar.setTitle(getString(R.string.pause));
        //start the pause timer
        showPanel("p");
    }

    private void startTimer(int timerLength){
        // Each tick, requested every 50 ms, adds one to completedTime, which also serves as the
        // progress value against a max of 200.
        restTimer = new CountdownTimer(timerLength, 50){
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on every tick so a later resume continues with what remains.
                lastMillis = (int) millisUntilFinished;
                //increase count, and update mProgressBar
                completedTime++;
                mProgressBar.setProgress(completedTime);

                //20 ticks of 50 ms make one second
                if(completedTime % 20 == 0){
                    timerTextValue--;
                    mCountdownText.setText(String.valueOf(timerTextValue));
                }

                // This fires on every tick while the display shows 1, that is ticks 180 to 199.
                if(timerTextValue == 1){
                    playThreeBip();
                }



                // 200 ticks of 50 ms are 10 seconds, half the 20000 ms length passed by
                // controlTimer, so this check is what normally ends the rest; the countdown text
                // then reads 0.
                if(completedTime >= 200){
                    nextExercise();
                    restTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                // Also advances if the timer's own length runs out first.
                nextExercise();
            }
        }.start();
    }

    /**
     * The title is resolved by resource name at run time, so the name must match a string
     * resource; getIdentifier returns 0 for an unknown name.
     */
    private void updateHeader(int exerciseIndex, int exercisesNumber, String exerciseTitle, String typeOfExercise){
        String exerciseTitleText = getString(getResources().getIdentifier(exerciseTitle, "string", getPackageName()));
        exerciseTypeNumber.setText(String.valueOf(exerciseIndex) + "/" + String.valueOf(exercisesNumber));
        exerciseTypeTitle.setText(typeOfExercise);
        toolbar.setTitle(exerciseTitleText);
    }

    public void setRepsText(String repetitions, String repsText){
        repetitionsTitle.setText(repetitions);

        // An empty second argument blanks the extra line and gives it the plain background so no
        // bar shows; any other text gets the horizontalLine color behind it.
        if(repsText.equals("")){
            llRepsText.setText("");
            llRepsText.setBackgroundResource(R.color.background);
        }
        else{
            llRepsText.setText(repsText);
            llRepsText.setBackgroundResource(R.color.horizontalLine);
        }
    }

    public void playBip() {
        // Sound plays only when the stored setting is exactly "t"; any other value stays silent.
        if (soundSetting.equals("t")) {
            bipPlayer.start();
        }
    }

    public void playThreeBip() {
        if (soundSetting.equals("t")) {
            threeBipPlayer.start();
        }
    }

    public void updateBackButton(){

        int backButtonVisibility;

        // The back button is visible only from the second exercise on.
        if(exerciseIndex > 1){
            backButtonVisibility = View.VISIBLE;
        }
        else{
            backButtonVisibility = View.GONE;
        }

        backButton.setVisibility(backButtonVisibility);
    }

    public void loadExerciseImage() {

        String titleKey;

        // With five titles, indexes 1 to 5 read the matching title, and anything larger falls back
        // to the app_name key.
        if(exerciseTitles.length >= exerciseIndex){
            titleKey = exerciseTitles[exerciseIndex-1];
        }
        else{
            titleKey = "app_name";
        }

        // The header is only rewritten while the index is within 1 to the number of titles.
        if (exerciseIndex > 0 && exerciseIndex <= exerciseTitles.length) {
            updateHeader(exerciseIndex, exerciseTitles.length, titleKey, getString(R.string.toolbar_workout));
        }

        // Each exercise pairs an animation with its rep count; exercises 3 to 5 add a per-side
        // breakdown, for example 16 reps shown as 8 on each side. The fifth uses the anim_tcw_04
        // drawable rather than an fmaw one.
        if (exerciseIndex == 1) {
            exerciseImage.setBackgroundResource((R.drawable.anim_fmaw_01));
            setRepsText("10", "");
        }
        else if (exerciseIndex == 2) {
            exerciseImage.setBackgroundResource((R.drawable.anim_fmaw_02));
            setRepsText("10", "");
        }
        else if (exerciseIndex == 3) {
            exerciseImage.setBackgroundResource((R.drawable.anim_fmaw_03));
            setRepsText("16", getString(R.string.exercise_reps_text_8_on_each_side));
        } else if (exerciseIndex == 4) {
            exerciseImage.setBackgroundResource((R.drawable.anim_fmaw_04));
            setRepsText("20", getString(R.string.exercise_reps_text_10_on_each_side));
        } else if (exerciseIndex == 5) {
            exerciseImage.setBackgroundResource((R.drawable.anim_tcw_04));
            setRepsText("16", getString(R.string.exercise_reps_text_8_on_each_side));
        }


        // Outside 1 to 5 no branch above runs, so the previous background is restarted. The cast
        // requires each of these drawables to be an animation list.
        AnimationDrawable myAnimation = (AnimationDrawable) exerciseImage.getBackground();

        myAnimation.start();

    }



    /**
     * "start" resets the tick and display counters and runs a full 20000 ms; "resume" keeps both
     * counters and runs for the saved lastMillis. "pause" and any other string cancel the current
     * timer and start nothing.
     */
    public void controlTimer(String action){
        int timerLength;

        if(action.equals("start")){
            completedTime = 0;
            timerTextValue = 10;

            mCountdownText.setText(String.valueOf(timerTextValue));
            timerLength = 20000;
        }
        else if(action.equals("pause")){
            restTimer.cancel();

            return;

        }
        else if(action.equals("resume")){
            timerLength = lastMillis;
        }
        else{
            restTimer.cancel();

            return;
        }

        startTimer(timerLength);


    }

    //Back button press logic
    @Override
    public void onBackPressed() {
        // A second press within 4 seconds of the first leaves the screen; the first press only
        // shows a hint and sets the flag.
        if (backPressedOnce){
            super.onBackPressed();
        }
        else{
            backPressedOnce = true;

            //Display a quick toast message
            final Toast backToast = Toast.makeText(this, getString(R.string.press_back_exercises), Toast.LENGTH_SHORT);
            backToast.show();

            // The Handler is created on the main thread here, so the reset runs there 4000 ms
            // after the first press and re-requires two presses.
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            };

            handler.postDelayed(runnable, 4000);

        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops a running rest and frees both sounds.
        if (restTimer != null) {
            restTimer.cancel();
        }
        bipPlayer.release();
        threeBipPlayer.release();
        super.onDestroy();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);

        //set the image_title of the toolbar to the content of the exercise
        toolbar = findViewById(R.id.toolbar); //to set the exercise title
        // The first exercise's title is looked up by resource name and set on the toolbar before
        // setSupportActionBar installs it.
        int initialTitleId = getResources().getIdentifier(exerciseTitles[0], "string", this.getPackageName());
        toolbar.setTitle(getString(initialTitleId));
        setSupportActionBar(toolbar);

        new ActivityInitializer().initialize(this);

        new AnalyticsLogger().logEvent(ExercisesFMAWActivity.this, "Exercise FMAW");

        exerciseTypeNumber = this.findViewById(R.id.exercise_type_number);
        // Starts as 1/5, since there are five titles.
        exerciseTypeNumber.setText(String.valueOf(exerciseIndex) + "/" + String.valueOf(exerciseTitles.length));

        exerciseTypeTitle = this.findViewById(R.id.exercise_type_title);

        exerciseLayout = this.findViewById(R.id.exercise);
        pauseLayout = this.findViewById(R.id.pause);
        notificationsLayout = this.findViewById(R.id.notifications);

        repetitionsTitle = this.findViewById(R.id.repetitions_title);
        repetitionsTitle.setText(repsString);
        repetitionsText = this.findViewById(R.id.repetitions);
        setCountText = this.findViewById(R.id.set);
        setCountText.setText(String.valueOf(set) + "/1");
        llRepsText = this.findViewById(R.id.ll_reps_tv_text);
        round2Text = this.findViewById(R.id.round2);
        round2Text.setText("");

        // The views bound above and the toolbar must exist before loadExerciseImage runs next, as
        // it writes to the header, the rep texts and this image.
        exerciseImage = this.findViewById(R.id.exercise_image);

        //initialise the exercise
        loadExerciseImage();


        //OnClick listener for the image to start the info activity for that exercise.
        exerciseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(ExercisesFMAWActivity.this, AboutExerciseFMAWActivity.class);
                // exerciseIndex-1 turns the 1-based position into the array slot, so exercise 1
                // sends "e1".
                myIntent.putExtra("title", exerciseKeys[exerciseIndex-1]);
                ExercisesFMAWActivity.this.startActivity(myIntent);
            }
        });

        //Adding Information button to action bar
        ImageView infoButton = this.findViewById(R.id.info_button);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(ExercisesFMAWActivity.this, AboutExerciseFMAWActivity.class);
                myIntent.putExtra("title", exerciseKeys[exerciseIndex-1]);
                ExercisesFMAWActivity.this.startActivity(myIntent);
            }
        });


        bipPlayer = MediaPlayer.create(ExercisesFMAWActivity.this, R.raw.bip);
        threeBipPlayer = MediaPlayer.create(ExercisesFMAWActivity.this, R.raw.threebip);

        appSettings = new WorkoutDatabase(this);
        // Read only here, so a changed sound setting takes effect the next time this screen is
        // created.
        soundSetting = appSettings.getSound();

        //Keep Screen On
        keepScreenOnSetting = appSettings.getScreenOn();
        if(keepScreenOnSetting.equals("t")){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }


        //NEXT button - to proceed to the next exercise
        ImageView nextBtn = this.findViewById(R.id.next);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playBip();
                // On the last exercise, NEXT opens the end screen instead of a pause.
                if(exerciseIndex < exerciseTitles.length){
                    showPauseForNext();
                } else {
                    Intent myIntent = new Intent(ExercisesFMAWActivity.this, EndOfWorkoutActivity.class);
                    ExercisesFMAWActivity.this.startActivity(myIntent);
                }
            }
        });

        //BACK button - to go to the previous exercise
        backButton = this.findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playBip();
                // This guard matches updateBackButton, which hides the button at the first
                // exercise.
                if(exerciseIndex > 1){
                    previousExercise();
                }
            }
        });

        //SKIP button - to skip straight to the next exercise
        Button skipButton = this.findViewById(R.id.skip);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playBip();
                // Moves on directly, without the rest panel that NEXT shows.
                nextExercise();
            }
        });



        // Bound after the listeners but before any timer can start, since a rest only begins from
        // a NEXT click and onTick writes to this bar.
        mProgressBar= findViewById(R.id.circularProgressbar);
        mProgressBar.setProgress(0);   // Main Progress
        // With secondary progress equal to the max of 200, the secondary track is always full
        // behind the primary, which grows one step per tick.
        mProgressBar.setSecondaryProgress(200); // Secondary Progress
        mProgressBar.setMax(200); // Maximum Progress


        mCountdownText = this.findViewById(R.id.countdown);

        //Show a toast with information when this opens
        final Toast backToast = Toast.makeText(this, getString(R.string.press_next_when_done), Toast.LENGTH_LONG);
        backToast.show();

        // Hides the back button at launch, as exerciseIndex starts at 1; backButton has to be
        // bound before this call.
        updateBackButton();

    }


}
