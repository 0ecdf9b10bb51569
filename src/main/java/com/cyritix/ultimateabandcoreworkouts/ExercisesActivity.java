/*
 * Runs a fixed guided workout screen that steps through eighteen exercises in order: five warm-up,
 * seven core and six cool-down, all tracked by one one-based exerciseNumber. The next, back and
 * skip buttons change exerciseNumber and setNumber and then call showExercise, which sets the
 * toolbar section, counter, rep text and frame animation for that position. Each core exercise
 * repeats for two sets, or three when the stored training mode is "t". Between sets a rest screen
 * runs a CountdownTimer whose ticks fill a progress bar and count down from 10 until nextSet moves
 * on. Notification panels mark the end of the warm-up and of the core block, and past the last
 * cool-down the next button opens EndOfWorkoutActivity; each layout switch shows one of the
 * exercise, pause and notifications layouts and hides the other two.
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

public class ExercisesActivity extends AppCompatActivity {
    private TextView exerciseTitleText;
    private TextView repetitionsText;
    private RelativeLayout pauseLayout;
    private RelativeLayout exerciseLayout;
    private RelativeLayout notificationsLayout;
    private TextView exerciseCountText;
    private TextView setCountText;
    private TextView repetitionsTitleText;
    private TextView round2Text;
    private TextView countdownText;
    /**
     * Counts timer ticks since the current rest started; it drives the progress bar (max 200),
     * every 20th tick lowers countdown, and 200 ticks end the rest. Only showTimer("start") resets
     * it, so a resumed timer keeps its progress.
     */
    int tickCount = 0;
    /**
     * Last millisUntilFinished reported by the timer; showTimer("resume") restarts the timer for
     * this many milliseconds.
     */
    int countdownTime = 10;
    /**
     * Number shown during rest: set to 10 at start, it drops by one every 20 ticks and reaches 0
     * at tick 200; while it is 1 the three-beep sound is requested.
     */
    int countdown = 10;
    // Progress Bar
    ProgressBar progressBar;
    private String soundMode;
    private MediaPlayer startSound;
    private MediaPlayer threeBeepSound;
    private TextView repsText;
    private WorkoutDatabase database;
    private ImageView backButton;
    private ImageView exerciseImageView;
    private String screenSetting;
    private Toolbar toolbar;

    /**
     * Positions 1..5 are warm-up, 6..12 core workout and 13..18 cool-down; every section test in
     * this class derives these limits from the lengths of the three arrays below.
     */
    private int exerciseNumber = 1; // Initialize exercise number
    // Arrays for different types of exercises
    private String[] warmUpExercises = {"butt_kicks", "jumping_jacks", "forward_leg_swings", "walkout", "mountain_climbers"};
    private String[] workoutExercises = {"ab_sculpting_title_lying_leg_raise", "ab_sculpting_title_roll_up", "ab_sculpting_title_windshield_wipers", "ab_sculpting_title_spiderman_plank", "ab_sculpting_title_leg_pull_in", "ab_sculpting_title_side_plank_right", "ab_sculpting_title_side_plank_left"};
    private String[] coolDownExercises = {"quad_stretch", "standing_forward_bend", "hamstring_stretch", "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
    /**
     * Must stay the three arrays above joined in the same order, because exerciseNumber - 1
     * indexes it while section limits come from the separate lengths. Each entry is a string
     * resource name resolved with getIdentifier.
     */
    private String[] exerciseTitles = {"butt_kicks", "jumping_jacks", "forward_leg_swings", "walkout", "mountain_climbers", "ab_sculpting_title_lying_leg_raise", "ab_sculpting_title_roll_up", "ab_sculpting_title_windshield_wipers", "ab_sculpting_title_spiderman_plank", "ab_sculpting_title_leg_pull_in", "ab_sculpting_title_side_plank_right", "ab_sculpting_title_side_plank_left", "quad_stretch", "standing_forward_bend", "hamstring_stretch", "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
    /**
     * Parallel to exerciseTitles: entry exerciseNumber - 1 is passed as the "title" extra to
     * AboutExercisesActivity, so both arrays need the same length and order.
     */
    private String[] exerciseInfoLinks = {"w1", "w2", "w3", "w4", "w5", "e1", "e2", "e3", "e4", "e5", "e6", "e7", "c1", "c2", "c3", "c4", "c5", "c6"};
    String repetitionsNumber = "10";
    /**
     * Current set of a core exercise: 1 or 2, and also 3 when trainingType is "t".
     */
    int setNumber = 1;
    private String trainingType = "";
    /**
     * Set total shown after the slash, "2" or "3"; kept as text because it is only joined into
     * labels.
     */
    private String setCount = "";
    /**
     * True for four seconds after a first back press; a second press inside that window leaves the
     * screen.
     */
    private boolean backPressedOnce = false;
    /**
     * Current rest timer; each showTimer(int) call replaces it, and showTimer(String) cancels it
     * for any text except "start" and "resume".
     */
    private CountdownTimer mCountDownTimer;

    // Method to handle rounds advancement
    private void nextRound() {
        // Runs from the core-complete notification button: cool-down exercises have a single set,
        // hence "1/1", and the step goes from exercise 12 to 13 with the exercise layout restored
        // before showExercise redraws it.
        setCountText.setText("1/1");
        exerciseNumber = exerciseNumber + 1;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        showExercise();
    }

    // Method to handle workout advancement
    private void nextWorkout() {
        // Runs from the warm-up-complete notification button and moves from exercise 5 to 6, where
        // sets begin; in two-set mode the label reads "1/2".
        setCountText.setText(setNumber + "/" + setCount);
        exerciseNumber = exerciseNumber + 1;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        showExercise();
    }

    // Method to advance to the next set
    private void nextSet() {
        // Switching back to the exercise layout also cancels the running timer. Two-set mode goes
        // 1 to 2 on the same exercise, then 2 to 1 on the next one; "t" mode goes 1, 2, 3 and then
        // 1 on the next exercise. Example: two-set mode at exercise 7, set 2 gives setNumber 1,
        // exercise 8, label "1/2".
        setPlayingState("e");
        if (setNumber == 1) {
            setNumber = setNumber + 1;
            setCountText.setText(setNumber + "/" + setCount);
        } else if (setNumber == 2 && !trainingType.equals("t")) {
            setNumber = 1;
            setCountText.setText(setNumber + "/" + setCount);
            exerciseNumber = exerciseNumber + 1;
        } else if (setNumber == 3) {
            setNumber = 1;
            setCountText.setText(setNumber + "/" + setCount);
            exerciseNumber = exerciseNumber + 1;
        } else if (setNumber == 2 && trainingType.equals("t")) {
            setNumber = 3;
            setCountText.setText(setNumber + "/" + setCount);
        }
        showExercise();
    }

    // Method to advance to the next workout exercise
    private void nextWorkExercise() {
        // Reached from the next button for positions 12..17 only. At 12, the last core exercise (5
        // + 7), it shows the completion notification with type "c", whose button calls nextRound;
        // at 13..17 it steps to the next cool-down exercise.
        if (warmUpExercises.length + workoutExercises.length == exerciseNumber) {
            showNotification("c", getString(R.string.your_workout_is_complete), getString(R.string.your_workout_is_complete2));
            toolbar.setTitle(getString(R.string.pause));
        } else {
            exerciseNumber = exerciseNumber + 1;
            showExercise();
        }
    }

    // Method to advance to the next exercise during warm-up
    private void nextWarmUpExercise() {
        // Runs before the increment, so it reflects the old position; the next button's listener
        // calls showBackButton again afterwards with the new one.
        showBackButton();
        // Positions 1..4 move to the next warm-up exercise; at 5 the warm-up-complete notification
        // appears, and its type string makes its button call nextWorkout.
        if (warmUpExercises.length > exerciseNumber) {
            exerciseNumber = exerciseNumber + 1;
            showExercise();
        } else {
            showNotification("workout_exercise_total_core_workout", getString(R.string.warm_up_is_complete_text_1), getString(R.string.warm_up_is_complete_text_2));
            toolbar.setTitle(getString(R.string.pause));
        }
    }

    // Method to go back one exercise
    private void backOneExercise() {
        // Used from position 13 onward. Landing on 12 resets setNumber to 1 and the label to "1/2"
        // or "1/3", so the last core exercise replays from its first set; between cool-down
        // positions the label stays as it was.
        exerciseNumber = exerciseNumber - 1;

        int totalExercises = warmUpExercises.length + workoutExercises.length;
        if (exerciseNumber - totalExercises == 0) {
            setNumber = 1;
            setCountText.setText(setNumber + "/" + setCount);
        }

        showExercise();
    }

    // Method to go back during warm-up
    private void backWarmUp() {
        // Only decrements; showBackButton hides the back button at position 1, so this path is not
        // taken from there.
        exerciseNumber = exerciseNumber - 1;
        showExercise();
    }

    // Method to go back to the previous set
    private void backWorkoutExercise() {
        // Used for positions 6..12 and always restarts at set 1. Landing on 5, the last warm-up
        // exercise, shows "1/1" because warm-up has one set; otherwise the core total is used,
        // e.g. 9 to 8 in two-set mode gives "1/2".
        exerciseNumber = exerciseNumber - 1;
        setNumber = 1;
        if (exerciseNumber - warmUpExercises.length == 0) {
            setCountText.setText(setNumber + "/1");
        } else {
            setCountText.setText(setNumber + "/" + setCount);
        }
        showExercise();
    }

    // Method to set the playing state (pause or start)
    private void setPlayingState(String state) {
        String playState;

        // "p" shows the rest screen and starts a fresh countdown through showTimer("start"); any
        // other value shows the exercise layout and passes "pause", which cancels the running
        // timer. playState names the timer action, not the layout.
        if (state.equals("p")) {
            exerciseLayout.setVisibility(View.GONE);
            pauseLayout.setVisibility(View.VISIBLE);
            playState = "start";
            notificationsLayout.setVisibility(View.GONE);
        } else {
            playState = "pause";
            exerciseLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.GONE);
            notificationsLayout.setVisibility(View.GONE);
        }
        showTimer(playState);
    }

    // Method to show a notification with a title and text
    private void showNotification(final String type, String title, String text) {
        // Hides both other layouts so only the notification panel is visible.
        exerciseLayout.setVisibility(View.GONE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.VISIBLE);
        TextView titleText = findViewById(R.id.notification_text);
        titleText.setText(title);
        TextView descriptionText = findViewById(R.id.notification_text2);
        descriptionText.setText(text);
        Button buttonNotification = findViewById(R.id.button_notification);
        // The listener is replaced on every call, so the button follows the latest notification;
        // only the warm-up type string leads to nextWorkout, and any other type, here "c", leads
        // to nextRound.
        buttonNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("workout_exercise_total_core_workout")) {
                    nextWorkout();
                } else {
                    nextRound();
                }
            }
        });
    }

    // Method to show the pause screen with the next exercise and round
    private void showUpNext() {
        // The up-next label depends on whether another set of the same exercise follows. Set 1
        // shows the current exercise (index exerciseNumber - 1) with the round 2 label; set 2 in
        // "t" mode shows it with round 3; a final set shows the next exercise at index
        // exerciseNumber, e.g. two-set mode at 8, set 2 shows entry 8, the spiderman plank title.
        if (setNumber == 1) {
            TextView upNextText = findViewById(R.id.up_next_exercise);
            upNextText.setText(getString(getResources().getIdentifier(exerciseTitles[exerciseNumber - 1], "string", this.getPackageName())));
            round2Text.setText(getString(R.string.round2));
            round2Text.setVisibility(View.VISIBLE);
        } else if ((setNumber == 2 && !trainingType.equals("t")) || setNumber == 3) {
            TextView upNextText = findViewById(R.id.up_next_exercise);
            upNextText.setText(getString(getResources().getIdentifier(exerciseTitles[exerciseNumber], "string", this.getPackageName())));
            round2Text.setText("");
            round2Text.setVisibility(View.GONE);
        } else if (setNumber == 2 && trainingType.equals("t")) {
            TextView upNextText = findViewById(R.id.up_next_exercise);
            upNextText.setText(getString(getResources().getIdentifier(exerciseTitles[exerciseNumber - 1], "string", this.getPackageName())));
            round2Text.setText(getString(R.string.round3));
            round2Text.setVisibility(View.VISIBLE);
        }
        toolbar.setTitle(getString(R.string.pause));
        // Entering the pause layout starts a 20000 ms rest timer through setPlayingState and
        // showTimer("start").
        setPlayingState("p");
    }

    // Method to start the countdown timer
    private void showTimer(int millis) {
        // Builds a new timer for millis with 50 as its second argument and starts it immediately,
        // replacing the previous reference.
        mCountDownTimer = new CountdownTimer(millis, 50L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stored so showTimer("resume") can restart with the time that was left.
                countdownTime = (int) millisUntilFinished;
                tickCount = tickCount + 1;
                progressBar.setProgress(tickCount);
                if (tickCount % 20 == 0) { // Count down one step every 20 ticks
                    countdown = countdown - 1;
                    countdownText.setText(String.valueOf(countdown));
                }
                // Checked on every tick, so playThreeBeep is called for each tick while countdown
                // is 1, ticks 180 through 199.
                if (countdown == 1) {
                    playThreeBeep();
                }
                // The rest ends after 200 ticks, the progress bar maximum, whatever time the timer
                // still reports; nextSet redraws the exercise before the timer is cancelled.
                if (tickCount >= 200) {
                    nextSet();
                    mCountDownTimer.cancel();
                }
            }

            // Method called when the timer finishes
            @Override
            public void onFinish() {
                // The other path to nextSet, taken if the timer ends before tickCount reaches 200.
                nextSet();
            }
        }.start();
    }

    // Method to set up the toolbar with exercise information
    private void setupToolbar(int curr, int total, String titleKey, String descriptionKey) {
        // titleKey is resolved as a string resource name for the toolbar title, while
        // descriptionKey is already display text and is shown as given; curr and total form the
        // counter, e.g. "3/7".
        String exerciseTitle = getString(getResources().getIdentifier(titleKey, "string", getPackageName()));
        exerciseCountText.setText(curr + "/" + total);
        exerciseTitleText.setText(descriptionKey);
        toolbar.setTitle(exerciseTitle);
    }

    // Set up the number of reps
    public void setRepetitionsNumber(String text, String text2) {
        // text is the large number; an empty text2 clears the note and switches its background
        // from the horizontalLine color to the background color.
        repetitionsTitleText.setText(text);
        if (text2.equals("")) {
            repsText.setText("");
            repsText.setBackgroundResource(R.color.background);
        } else {
            repsText.setText(text2);
            repsText.setBackgroundResource(R.color.horizontalLine);

        }
    }

    // Play a sound effect (for exercises)
    public void playStartSound() {
        // Plays only when the stored sound setting is "t"; playThreeBeep checks the same flag.
        if (soundMode.equals("t")) {
            startSound.start();
        }
    }

    // Play a sound effect (for a countdown)
    public void playThreeBeep() {
        if (soundMode.equals("t")) {
            threeBeepSound.start();
        }
    }

    // Method to show the back button based on exercise navigation
    public void showBackButton() {
        // Hidden at position 1 or below, where no previous exercise exists.
        if (exerciseNumber <= 1) {
            backButton.setVisibility(ImageView.GONE);
        } else {
            backButton.setVisibility(ImageView.VISIBLE);
        }

    }

    // Method to handle the back button press
    @Override
    public void onBackPressed() {
        // The first press only shows a toast and arms the flag; super.onBackPressed runs only for
        // a press while the flag is still set.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, getString(R.string.press_back_exercises), Toast.LENGTH_SHORT).show();

        int delay = 4000; // 4 seconds
        // The Handler posts to the main thread's looper here, clearing the flag after 4000 ms so a
        // later press starts over.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, delay);
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops a running rest and frees both sounds.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        startSound.release();
        threeBeepSound.release();
        super.onDestroy();
    }

    // Override onCreate method from Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);

        toolbar = findViewById(R.id.toolbar);
        // The first warm-up name fills the title until showExercise sets it again through
        // setupToolbar.
        int toolbarTitleId = getResources().getIdentifier(warmUpExercises[0], "string", this.getPackageName());
        String toolbarTitle = getString(toolbarTitleId);
        toolbar.setTitle(toolbarTitle);
        setSupportActionBar(toolbar);

        new ActivityInitializer().initialize(this);

        new AnalyticsLogger().logEvent(this, "Exercise Activity");

        // Every view showExercise touches is looked up before its first call below, so these
        // assignments must stay ahead of it.
        exerciseCountText = findViewById(R.id.exercise_type_number);
        // Starts as "1/5", position 1 of the warm-up.
        exerciseCountText.setText(exerciseNumber + "/" + warmUpExercises.length);
        exerciseTitleText = findViewById(R.id.exercise_type_title);
        exerciseLayout = findViewById(R.id.exercise);
        pauseLayout = findViewById(R.id.pause);
        notificationsLayout = findViewById(R.id.notifications);
        repetitionsTitleText = findViewById(R.id.repetitions_title);
        repetitionsTitleText.setText(repetitionsNumber);
        repetitionsText = findViewById(R.id.repetitions);
        setCountText = findViewById(R.id.set);
        // Warm-up exercises have a single set, hence "1/1".
        setCountText.setText(setNumber + "/1");
        repsText = findViewById(R.id.ll_reps_tv_text);
        round2Text = findViewById(R.id.round2);
        // The round label stays hidden until showUpNext needs it.
        round2Text.setVisibility(TextView.GONE);
        round2Text.setText("");

        // Get the reference of ImageView of frame animation
        exerciseImageView = findViewById(R.id.exercise_image);

        // showExercise the first exercise
        showExercise();

        exerciseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ExercisesActivity.this, AboutExercisesActivity.class);
                // Uses the current position, so at exercise 6 the extra is "e1"; the info button
                // below opens the same screen the same way.
                i.putExtra("title", exerciseInfoLinks[exerciseNumber - 1]);
                startActivity(i);
            }
        });

        ImageView infoButton = findViewById(R.id.info_button);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ExercisesActivity.this, AboutExercisesActivity.class);
                i.putExtra("title", exerciseInfoLinks[exerciseNumber - 1]);
                startActivity(i);
            }
        });

        // Load the sound effects
        startSound = MediaPlayer.create(this, R.raw.bip);
        // Loaded after the first showExercise because only button handlers and the timer play
        // sounds, and those run later.
        threeBeepSound = MediaPlayer.create(this, R.raw.threebip);

        // Initialize the database
        database = new WorkoutDatabase(this);

        // Check if sound mode is enabled
        soundMode = database.getSound();
        screenSetting = database.getScreenOn();
        // Training mode is read with argument 1; "t" selects three sets per core exercise,
        // anything else two.
        trainingType = database.getTrainingMode(1);
        // "t" keeps the screen on while this window is visible.
        if (screenSetting.equals("t")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (trainingType.equals("t")) {
            setCount = "3";
        } else {
            setCount = "2";
        }

        // Go to the next exercise when the button is clicked
        ImageView nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStartSound();
                int totalExercises = warmUpExercises.length + workoutExercises.length;
                // Positions 1..5 go through the warm-up path.
                if (warmUpExercises.length + 1 > exerciseNumber) {
                    nextWarmUpExercise();
                } else if (totalExercises <= exerciseNumber) {

                    // At exercise 12 on set 1 a rest precedes set 2.
                    if (totalExercises + 1 > exerciseNumber && setNumber == 1) {
                        showUpNext();
                    } else if (totalExercises + 1 > exerciseNumber && setNumber == 2 && trainingType.equals("t")) {
                        // In three-set mode set 2 of exercise 12 also gets a rest before set 3.
                        showUpNext();
                    } else if (totalExercises + 1 > exerciseNumber || totalExercises + coolDownExercises.length > exerciseNumber) {
                        // Reached at 12 on its final set, which shows the completion notification,
                        // or at 13..17, which step through the cool-down.
                        nextWorkExercise();
                    } else {
                        // Past the last cool-down exercise, position 18 or later, the
                        // end-of-workout screen opens.
                        Intent i = new Intent(ExercisesActivity.this, EndOfWorkoutActivity.class);
                        startActivity(i);
                    }
                } else {
                    // Positions 6..11 rest after every set; when the rest ends nextSet advances
                    // the set or the exercise.
                    showUpNext();
                }
                showBackButton();
            }
        });

        backButton = findViewById(R.id.back);
        showBackButton();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStartSound();
                int totalExercises = warmUpExercises.length + workoutExercises.length;
                // 1..5 step back in the warm-up, 6..12 via backWorkoutExercise(), 13 and later via
                // backOneExercise().
                if (warmUpExercises.length + 1 > exerciseNumber) {
                    backWarmUp();
                } else if (totalExercises + 1 > exerciseNumber) {
                    backWorkoutExercise();
                } else {
                    backOneExercise();
                }
                // Refreshes visibility after the move, hiding the button again on reaching
                // position 1.
                showBackButton();
            }
        });

        Button skipButton = findViewById(R.id.skip);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStartSound();
                // Calls nextSet directly, so the set counter advances exactly as when a rest
                // finishes.
                nextSet();
            }
        });

        // Progress Bar
        progressBar = findViewById(R.id.circularProgressbar);
        // Range 0..200 matches the tick limit in showTimer(int), with progress set to tickCount on
        // each tick.
        progressBar.setProgress(0);   // Main Progress
        progressBar.setSecondaryProgress(200); // Secondary Progress
        progressBar.setMax(200); // Maximum Progress
        countdownText = findViewById(R.id.countdown);
        Toast.makeText(this, getString(R.string.press_next_when_done), Toast.LENGTH_LONG).show();
    }

    // Display the current exercise and handle all exercise options
    public void showExercise() {
        // "app_name" is the fallback resource name for positions past 18, so the toolbar lookup
        // never indexes past the array.
        String currentExerciseTitle = "app_name";
        if (exerciseTitles.length >= exerciseNumber) {
            currentExerciseTitle = exerciseTitles[exerciseNumber - 1];
        }
        // Determine which section is active and display exercise details
        if (exerciseNumber <= 0 || exerciseNumber > warmUpExercises.length) {
            if (exerciseNumber <= warmUpExercises.length + workoutExercises.length) {
                int workoutStart = exerciseNumber - warmUpExercises.length;
                setupToolbar(workoutStart, workoutExercises.length, currentExerciseTitle, getString(R.string.toolbar_workout));
            } else if (exerciseNumber <= exerciseTitles.length) {
                int coolDownStart = exerciseNumber - warmUpExercises.length - workoutExercises.length;
                setupToolbar(coolDownStart, coolDownExercises.length, currentExerciseTitle, getString(R.string.toolbar_cool_down));
            }
        } else {
            setupToolbar(exerciseNumber, warmUpExercises.length, currentExerciseTitle, getString(R.string.toolbar_warm_up));
        }

        // Display details for specific exercises
        if (exerciseNumber == 1) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_butt_kicks);
            // Each branch picks the frame animation and the rep number; the second argument
            // becomes the note, "" for none. Positions outside 1..18 match no branch, so the final
            // start replays the drawable left from the previous exercise.
            setRepetitionsNumber("40", getString(R.string.exercise_reps_text_20_on_each_side));
        } else if (exerciseNumber == 2) {
            exerciseImageView.setBackgroundResource(R.drawable.anim_jumping_jacks);
            setRepetitionsNumber("20", "");
        } else if (exerciseNumber == 3) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_forward_leg_swings);
            setRepetitionsNumber("20", getString(R.string.exercise_reps_text_10_on_each_side));
        } else if (exerciseNumber == 4) {
            exerciseImageView.setBackgroundResource(R.drawable.anim_walkout);
            setRepetitionsNumber("5", "");
        } else if (exerciseNumber == 5) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_mountain_climbers);
            setRepetitionsNumber("20", getString(R.string.exercise_reps_text_10_on_each_side));
        } else if (exerciseNumber == 6) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_lying_leg_raise);
            setRepetitionsNumber("12", "");
        } else if (exerciseNumber == 7) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_roll_up);
            setRepetitionsNumber("10", "");
        } else if (exerciseNumber == 8) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_windshield_wipers);
            setRepetitionsNumber("16", getString(R.string.exercise_reps_text_8_on_each_side));
        } else if (exerciseNumber == 9) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_spiderman_plank);
            setRepetitionsNumber("16", getString(R.string.exercise_reps_text_8_on_each_side));
        } else if (exerciseNumber == 10) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_leg_pull_in);
            setRepetitionsNumber("12", "");
            // Only exercises 10, 11 and 12 write repetitionsText; the others leave whatever text
            // it last held, so moving from 12 to 13 keeps "seconds".
            repetitionsText.setText(getString(R.string.repetitions));
        } else if (exerciseNumber == 11) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_side_plank_right);
            setRepetitionsNumber("20", getString(R.string.exercise_reps_text_20_seconds));
            repetitionsText.setText(getString(R.string.seconds));
        } else if (exerciseNumber == 12) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_side_plank_left);
            setRepetitionsNumber("20", getString(R.string.exercise_reps_text_20_seconds));
            repetitionsText.setText(getString(R.string.seconds));
        } else if (exerciseNumber == 13) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_quad_stretch);
            setRepetitionsNumber("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        } else if (exerciseNumber == 14) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_standing_forward_bend);
            setRepetitionsNumber("10", getString(R.string.exercise_reps_text_10_seconds));

            // Start the animation
            ((AnimationDrawable) exerciseImageView.getBackground()).start();
            // Exercises 14 and 16 start their animation here and return; the result matches the
            // shared start at the end.
            return;
        } else if (exerciseNumber == 15) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_hamstring_stretch);
            setRepetitionsNumber("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        } else if (exerciseNumber == 16) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_inner_thigh_stretch);
            setRepetitionsNumber("10", getString(R.string.exercise_reps_text_10_seconds));

            // Start the animation
            ((AnimationDrawable) exerciseImageView.getBackground()).start();
            return;
        } else if (exerciseNumber == 17) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_shoulder_stretch);
            setRepetitionsNumber("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        } else if (exerciseNumber == 18) {
            // Load the ImageView that will host the animation
            exerciseImageView.setBackgroundResource(R.drawable.anim_chest_stretch);
            setRepetitionsNumber("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }

        // Start the animation
        ((AnimationDrawable) exerciseImageView.getBackground()).start();
    }

    // Control the countdown timer
    public void showTimer(String text) {
        int millis;
        // "start" resets ticks and countdown and runs a fresh 20000 ms rest; "resume" restarts for
        // countdownTime and keeps tickCount and countdown; any other text, including "pause",
        // cancels the timer and returns.
        if (text.equals("start")) {
            tickCount = 0; // Reset, otherwise the progress bar will not progress
            // Initialize the countdown text
            countdown = 10;
            countdownText.setText(String.valueOf(countdown)); // Show the initial state of the countdown
            millis = 20000;

        } else if (text.equals("pause") || !text.equals("resume")) {
            mCountDownTimer.cancel();
            return;
        } else {
            millis = countdownTime;
        }
        showTimer(millis);
    }
}
