/*
 * Runs a standing abs session on one screen that steps through a fixed list of 17 exercises: five
 * warm-up moves, six workout moves done in two or three rounds each, and six cool-down stretches.
 * A single 1-based index into the combined name list drives everything. The Next, Back and Skip
 * buttons move it, and displayExercise redraws the toolbar, counters, repetitions and animation
 * from it. After each workout round that is not the last of the last move, a 10-second rest
 * countdown runs, and its end calls completeSet to advance the round or the index. Section ends
 * show a notification panel whose button continues. Sound, keep-screen-on and the number of rounds
 * are read from WorkoutDatabase when the screen is created.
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

public class ExercisesSAWActivity extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Position in allExerciseNames counted from 1, so 1–5 are warm-up, 6–11 workout and 12–17
     * cool-down. Every lookup subtracts 1; for example, index 7 reads allExerciseNames[6].
     */
    private int exerciseIndex = 1;
    /**
     * The section arrays mainly supply their lengths, which set the range boundaries used
     * everywhere below. The names actually shown are read from allExerciseNames.
     */
    private String[] warmUpExercises = {
        "butt_kicks",
        "jumping_jacks",
        "forward_leg_swings",
        "walkout",
        "mountain_climbers"
    };
    private String[] workoutExercises = {
        "standing_abs_workout_title_standing_pike_crunch",
        "standing_abs_workout_title_squat_with_knee_to_elbow",
        "standing_abs_workout_title_toe_tap_hops",
        "standing_abs_workout_title_standing_rotations",
        "standing_abs_workout_title_overhead_dumbbell_side_bend",
        "standing_abs_workout_title_row_with_twist"
    };
    private String[] coolDownExercises = {
        "quad_stretch",
        "standing_forward_bend",
        "hamstring_stretch",
        "inner_thigh_stretch",
        "shoulder_stretch",
        "chest_stretch"
    };
    private String[] allExerciseNames;
    private String[] exerciseCodes;

    {
        // Must hold the three section arrays back to back in the same order, because the code
        // computes positions from the section lengths and then indexes this array. Each entry must
        // also exist as a string resource name.
        this.allExerciseNames = new String[]{
                "butt_kicks",
                "jumping_jacks",
                "forward_leg_swings",
                "walkout",
                "mountain_climbers",
                "standing_abs_workout_title_standing_pike_crunch",
                "standing_abs_workout_title_squat_with_knee_to_elbow",
                "standing_abs_workout_title_toe_tap_hops",
                "standing_abs_workout_title_standing_rotations",
                "standing_abs_workout_title_overhead_dumbbell_side_bend",
                "standing_abs_workout_title_row_with_twist",
                "quad_stretch",
                "standing_forward_bend",
                "hamstring_stretch",
                "inner_thigh_stretch",
                "shoulder_stretch",
                "chest_stretch"
        };
        // Parallel to allExerciseNames, entry for entry, and passed as the title extra to the
        // exercise detail screen; index 12, for example, sends c1.
        this.exerciseCodes = new String[]{
                "w1",
                "w2",
                "w3",
                "w4",
                "w5",
                "e1",
                "e2",
                "e3",
                "e4",
                "e5",
                "e6",
                "c1",
                "c2",
                "c3",
                "c4",
                "c5",
                "c6"
        };
    }

    private TextView exerciseTypeNumber;
    private TextView exerciseTypeTitle;
    private RelativeLayout exerciseLayout;
    private RelativeLayout pauseLayout;
    private RelativeLayout notificationsLayout;
    private TextView repetitionsTitle;
    private TextView repetitionsText;
    private TextView setCounterText;
    private TextView repsDetailText;
    private TextView roundText;
    private ImageView exerciseImage;
    private ImageView backButton;
    private MediaPlayer beepSound;
    private MediaPlayer threeBeepSound;
    /**
     * Number of 50 ms ticks in the current rest. 200 ticks fill the progress bar and end the rest,
     * and every 20th tick lowers secondsLeft by one.
     */
    int tickCount = 0;
    /**
     * Last remaining time reported by the countdown, used as the starting point when the countdown
     * is resumed.
     */
    int remainingMillis = 10;
    /**
     * Number shown in the rest countdown, reset to 10 each time a rest starts.
     */
    int secondsLeft = 10;
    /**
     * Placeholder count shown only until displayExercise sets the real one.
     */
    String repetitionsValue = "10";
    /**
     * Round of the current workout move, from 1 up to setsPerRound. Only completeSet and the Back
     * handlers change it.
     */
    int currentSet = 1;
    private boolean backPressedOnce = false;
    ProgressBar circularProgressBar;
    private CountdownTimer countdownTimer;
    private TextView countdownText;
    private String soundSetting;
    private String screenOnSetting;
    private String threeRoundsSetting = "";
    /**
     * Kept as text because it is only shown as the denominator of the set counter, such as 2/3.
     */
    private String setsPerRound = "";

    private WorkoutDatabase workoutDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);

        toolbar = findViewById(R.id.toolbar);
        // Initial title from the first warm-up name; displayExercise below replaces it for the
        // current index.
        int titleId = getResources().getIdentifier(warmUpExercises[0], "string", getPackageName());
        toolbar.setTitle(getString(titleId));

        setSupportActionBar(toolbar);

        new ActivityInitializer().initialize(this);

        new AnalyticsLogger().logEvent(this, "Exercise Standing Abs Workout Activity");

        exerciseTypeNumber = findViewById(R.id.exercise_type_number);
        // Starts at 1/5, the first of five warm-up moves.
        exerciseTypeNumber.setText(String.valueOf(exerciseIndex) + "/" + String.valueOf(warmUpExercises.length));
        exerciseTypeTitle = findViewById(R.id.exercise_type_title);

        exerciseLayout = findViewById(R.id.exercise);
        pauseLayout = findViewById(R.id.pause);
        notificationsLayout = findViewById(R.id.notifications);

        repetitionsTitle = findViewById(R.id.repetitions_title);
        repetitionsTitle.setText(repetitionsValue);

        repetitionsText = findViewById(R.id.repetitions);

        setCounterText = findViewById(R.id.set);
        // Warm-up moves are done once, so the counter starts at 1/1. beginWorkoutRound switches it
        // to rounds.
        setCounterText.setText(String.valueOf(currentSet) + "/" + "1");

        repsDetailText = findViewById(R.id.ll_reps_tv_text);

        roundText = findViewById(R.id.round2);
        // Stays hidden until showUpNext labels a repeated round.
        roundText.setVisibility(View.GONE);
        roundText.setText("");

        exerciseImage = findViewById(R.id.exercise_image);
        // displayExercise writes to the toolbar and to every text view found above, so it must run
        // after those lookups.
        displayExercise();

        exerciseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExercisesSAWActivity.this, AboutExercisesSAWActivity.class);
                // Because the code array is parallel to the names, exerciseIndex - 1 picks the
                // code of the exercise on screen.
                String imageResourceName = exerciseCodes[exerciseIndex - 1];
                intent.putExtra("title", imageResourceName);
                startActivity(intent);
            }

        });

        ImageView infoButton = findViewById(R.id.info_button);

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExercisesSAWActivity.this, AboutExercisesSAWActivity.class);
                String imageResourceName = exerciseCodes[exerciseIndex - 1];
                intent.putExtra("title", imageResourceName);
                startActivity(intent);
            }

        });

        beepSound = MediaPlayer.create(this, R.raw.bip);
        threeBeepSound = MediaPlayer.create(this, R.raw.threebip);

        workoutDatabase = new WorkoutDatabase(this);
        soundSetting = workoutDatabase.getSound();
        screenOnSetting = workoutDatabase.getScreenOn();
        // Settings come back as strings, and only "t" turns a feature on.
        if (screenOnSetting.equals("t")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Three rounds per workout move when the stored mode is "t", otherwise two.
        threeRoundsSetting = workoutDatabase.getTrainingMode(5);
        if (threeRoundsSetting.equals("t")) {
            setsPerRound = "3";
        } else {
            setsPerRound = "2";
        }
        ImageView nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playStartSound();
                // With 5 warm-up and 6 workout moves, totalExercises is 11. Indexes 1–5 go to
                // advanceWarmUp, and 6–10 always rest before the next round or move. Index 11
                // rests only while rounds remain. Index 11 in its last round, and 12–16, go to
                // advanceOrFinishWorkout, while 17 ends the session.
                int totalExercises = warmUpExercises.length + workoutExercises.length;
                if ((warmUpExercises.length + 1) > exerciseIndex) {
                    advanceWarmUp();

                } else if (totalExercises > exerciseIndex) {
                    showUpNext();

                } else if ((totalExercises + 1) > exerciseIndex && currentSet == 1) {
                    showUpNext();

                } else if ((totalExercises + 1) > exerciseIndex && currentSet == 2 && threeRoundsSetting.equals("t")) {
                    showUpNext();

                } else if ((totalExercises + 1) > exerciseIndex || (totalExercises + coolDownExercises.length) > exerciseIndex) {
                    advanceOrFinishWorkout();

                } else {
                    // Only index 17, the last stretch, gets here.
                    Intent intent = new Intent(ExercisesSAWActivity.this, EndOfWorkoutActivity.class);
                    startActivity(intent);
                }

                // The index may have changed above, so visibility is refreshed after every branch.
                updateBackButton();
            }
        });

        backButton = findViewById(R.id.back);
        updateBackButton();

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playStartSound();
                int totalExercises = warmUpExercises.length + workoutExercises.length;

                // Indexes 2–5 just step back, and 6–11 step back and restart the round count. From
                // 12 upward the step stays within the cool-down, restoring rounds only on landing
                // at 11. Index 1 cannot get here because the button is hidden there.
                if ((warmUpExercises.length + 1) > exerciseIndex) {
                    goBackWarmUp();
                } else if ((totalExercises + 1) > exerciseIndex) {
                    goBackToWorkout();
                } else {
                    goBackOneExercise();
                }
                updateBackButton();
            }
        });

        Button skipButton = findViewById(R.id.skip);
        skipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playStartSound();

                // Skipping ends the current round or rest exactly as a finished countdown does.
                completeSet();
            }
        });

        // The scale of 200 matches the 200 ticks of a 10-second rest at 50 ms each.
        circularProgressBar = findViewById(R.id.circularProgressbar);

        circularProgressBar.setProgress(0);
        circularProgressBar.setSecondaryProgress(200);
        circularProgressBar.setMax(200);
        countdownText = findViewById(R.id.countdown);
        Toast.makeText(this, getString(R.string.press_next_when_done), Toast.LENGTH_LONG).show();
    }

    /**
     * Every case must set an AnimationDrawable background, because the background is cast and
     * started unconditionally. An index with no case keeps the previous animation.
     */
    public void displayExercise() {
        // Fallback key used only when exerciseIndex runs past the list. No section branch below
        // matches in that case, so the toolbar keeps its text.
        String exerciseTitle = "app_name";
        if (allExerciseNames.length >= exerciseIndex) {
            exerciseTitle = allExerciseNames[exerciseIndex - 1];
        }

        // Each section shows its own 1-based number against its own size: index 7 is workout 2/6,
        // and index 13 is cool-down 2/6.
        if (exerciseIndex > 0 && exerciseIndex <= warmUpExercises.length) {
            int totalExercises = warmUpExercises.length;
            String section = getString(R.string.toolbar_warm_up);
            updateToolbar(exerciseIndex, totalExercises, exerciseTitle, section);
        } else if (exerciseIndex <= warmUpExercises.length + workoutExercises.length) {
            int currentWorkoutExercise = exerciseIndex - warmUpExercises.length;
            int totalWorkoutExercises = workoutExercises.length;
            String section = getString(R.string.toolbar_workout);
            updateToolbar(currentWorkoutExercise, totalWorkoutExercises, exerciseTitle, section);
        } else if (exerciseIndex <= allExerciseNames.length) {
            int currentCoolDownExercise = exerciseIndex - warmUpExercises.length - workoutExercises.length;
            int totalCoolDownExercises = coolDownExercises.length;
            String section = getString(R.string.toolbar_cool_down);
            updateToolbar(currentCoolDownExercise, totalCoolDownExercises, exerciseTitle, section);
        }

        switch(exerciseIndex) {
            case 1:
                exerciseImage.setBackgroundResource(R.drawable.anim_butt_kicks);
                setRepetitionsInfo("40", getString(R.string.exercise_reps_text_20_on_each_side));
                break;
            case 2:
                exerciseImage.setBackgroundResource(R.drawable.anim_jumping_jacks);
                setRepetitionsInfo("20", "");
                break;
            case 3:
                exerciseImage.setBackgroundResource(R.drawable.anim_forward_leg_swings);
                setRepetitionsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
                break;
            case 4:
                exerciseImage.setBackgroundResource(R.drawable.anim_walkout);
                setRepetitionsInfo("5", "");
                break;
            case 5:
                exerciseImage.setBackgroundResource(R.drawable.anim_mountain_climbers);
                setRepetitionsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
                break;
            case 6:
                exerciseImage.setBackgroundResource(R.drawable.anim_saw_01);
                setRepetitionsInfo("30", getString(R.string.exercise_reps_text_15_on_each_side));
                break;
            case 7:
                exerciseImage.setBackgroundResource(R.drawable.anim_saw_02);
                setRepetitionsInfo("14", getString(R.string.exercise_reps_text_7_on_each_side));
                break;
            case 8:
                exerciseImage.setBackgroundResource(R.drawable.anim_saw_03);
                setRepetitionsInfo("50", getString(R.string.exercise_reps_text_25_on_each_side));
                break;
            case 9:
                exerciseImage.setBackgroundResource(R.drawable.anim_saw_04);
                setRepetitionsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
                break;
            case 10:
                exerciseImage.setBackgroundResource(R.drawable.anim_saw_05);
                setRepetitionsInfo("16", getString(R.string.exercise_reps_text_8_on_each_side));
                break;
            case 11:
                exerciseImage.setBackgroundResource(R.drawable.anim_saw_06);
                setRepetitionsInfo("20", getString(R.string.exercise_reps_text_10_on_each_side));
                // Only indexes 11 and 12 set the unit label. Since the index always moves by one,
                // every crossing between workout and cool-down passes through one of them, which
                // keeps repetitions for 11 and below and seconds for 12 to 17.
                repetitionsText.setText(getString(R.string.repetitions));
                break;
            case 12:
                exerciseImage.setBackgroundResource(R.drawable.anim_quad_stretch);
                setRepetitionsInfo("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
                repetitionsText.setText(getString(R.string.seconds));
                break;
            case 13:
                exerciseImage.setBackgroundResource(R.drawable.anim_standing_forward_bend);
                setRepetitionsInfo("10", getString(R.string.exercise_reps_text_10_seconds));
                break;
            case 14:
                exerciseImage.setBackgroundResource(R.drawable.anim_hamstring_stretch);
                setRepetitionsInfo("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
                break;
            case 15:
                exerciseImage.setBackgroundResource(R.drawable.anim_inner_thigh_stretch);
                setRepetitionsInfo("10", getString(R.string.exercise_reps_text_10_seconds));
                break;
            case 16:
                exerciseImage.setBackgroundResource(R.drawable.anim_shoulder_stretch);
                setRepetitionsInfo("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
                break;
            case 17:
                exerciseImage.setBackgroundResource(R.drawable.anim_chest_stretch);
                setRepetitionsInfo("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
                break;
        }

        AnimationDrawable animationDrawable = (AnimationDrawable)exerciseImage.getBackground();
        animationDrawable.start();
    }

    /**
     * Sets the large count and the detail line. An empty detail gets the plain background color,
     * and any other text gets the line color.
     */
    public void setRepetitionsInfo(String value, String description) {
        repetitionsTitle.setText(value);
        repsDetailText.setText(description);
        if (description.equals("")) {
            repsDetailText.setBackgroundResource(R.color.background);
        } else {
            repsDetailText.setBackgroundResource(R.color.horizontalLine);
        }
    }

    /**
     * Drives the rest countdown by command string: "start" resets the counters and runs a fresh
     * countdown, and "resume" restarts from remainingMillis. "pause" or any other word cancels.
     * Every command except "start" and "resume" expects a countdown to have been started before.
     */
    public void controlTimer(String moveStatus) {
        int duration;
        if (moveStatus.equals("start")) {
            tickCount = 0;
            secondsLeft = 10;
            countdownText.setText(String.valueOf(10));
            // The countdown is given 20 s, but onTick ends the rest after 200 ticks requested at
            // 50 ms, that is 10 s, matching the 10 shown here.
            duration = 20;
            int durationInMillis = duration * 1000;
            startCountdown(durationInMillis);
        } else if (moveStatus.equals("pause")) {
            countdownTimer.cancel();
        } else if (moveStatus.equals("resume")) {
            startCountdown(remainingMillis);
        } else {
            countdownTimer.cancel();
        }
    }

    /**
     * Hidden at the first exercise, where stepping back would leave the list.
     */
    public void updateBackButton() {
        if (exerciseIndex <= 1) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // A second Back press within 4 seconds of the first leaves the screen. The first press
        // only warns and arms the flag, which the delayed Runnable clears again.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, this.getString(R.string.press_back_exercises), Toast.LENGTH_SHORT).show();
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
        beepSound.release();
        threeBeepSound.release();
        super.onDestroy();
    }

    /**
     * Looks up the display name by resource name. getIdentifier returns 0 for an unknown name,
     * which getString rejects, so every key passed in must exist as a string resource.
     */
    private void updateToolbar(int exerciseNumber, int totalExercises, String exerciseTitle, String section) {
        int resourceId = getResources().getIdentifier(exerciseTitle, "string", getPackageName());

        String exerciseName = getString(resourceId);

        exerciseTypeNumber.setText(String.valueOf(exerciseNumber) + "/" + String.valueOf(totalExercises));

        exerciseTypeTitle.setText(section);
        toolbar.setTitle(exerciseName);
    }

    private void advanceWarmUp() {
        updateBackButton();

        int totalWarmUpExercises = warmUpExercises.length;
        // At the fifth warm-up move the index is held, and the notice's button makes the step to 6
        // through beginWorkoutRound.
        if (totalWarmUpExercises <= exerciseIndex) {
            String message = getString(R.string.warm_up_is_complete_text_1);
            String detail = getString(R.string.warm_up_is_complete_text_2);
            showNotification("workout_exercise_total_core_workout", message, detail);
            toolbar.setTitle(getString(R.string.pause));
        } else {
            exerciseIndex++;
            displayExercise();
        }
    }

    private void advanceOrFinishWorkout() {
        int totalExercises = warmUpExercises.length + workoutExercises.length;
        // At 11 the index is held, and the notice's button advances it to the first stretch
        // through showNextExercise. From 12 to 16 the index simply steps forward.
        if (totalExercises == exerciseIndex) {
            String message = getString(R.string.your_workout_is_complete);
            String detail = getString(R.string.your_workout_is_complete2);
            showNotification("c", message, detail);
            toolbar.setTitle(getString(R.string.pause));

        } else {
            exerciseIndex++;
            displayExercise();
        }
    }

    private void goBackWarmUp() {
        exerciseIndex--;
        displayExercise();
    }

    private void goBackToWorkout() {
        exerciseIndex--;
        int totalWarmUpExercises = warmUpExercises.length;
        currentSet = 1;
        // Going back always restarts at round 1. Landing on index 5, the last warm-up move, shows
        // 1/1 since warm-up has no rounds; going from 7 to 6 shows 1/2 or 1/3.
        if ((exerciseIndex - totalWarmUpExercises) == 0) {
            setCounterText.setText(String.valueOf(currentSet) + "/" + "1");
        } else {
            setCounterText.setText(String.valueOf(currentSet) + "/" + setsPerRound);
        }
        displayExercise();
    }

    private void goBackOneExercise() {
        exerciseIndex--;
        int totalExercises = warmUpExercises.length + workoutExercises.length;
        // Only landing on 11, the last workout move, resets the round to 1 with a round counter.
        // Steps within the cool-down leave the counter as it is.
        if ((exerciseIndex - totalExercises) == 0) {
            currentSet = 1;
            setCounterText.setText(String.valueOf(currentSet) + "/" + setsPerRound);
        }
        displayExercise();
    }

    // "p" shows the rest screen and starts the countdown; anything else returns to the exercise and stops it
    private void updatePauseState(String state) {
        if (state.equals("p")) {
            exerciseLayout.setVisibility(View.GONE);
            pauseLayout.setVisibility(View.VISIBLE);
            notificationsLayout.setVisibility(View.GONE);
            controlTimer("start");
        } else {
            exerciseLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.GONE);
            notificationsLayout.setVisibility(View.GONE);
            controlTimer("pause");
        }
    }

    private void showUpNext() {
        String nextExercise;
        // Fills the rest screen with what follows it. In round 1, or round 2 of three, the same
        // move repeats, so the current name (index - 1) appears with a round label. After the last
        // round, allExerciseNames[exerciseIndex] names the next move with no label. That branch is
        // only reached at 6–10, so the lookup stays in bounds. Example in two-round mode at index
        // 7: round 1 shows move 7 as round 2, and round 2 shows move 8.
        if (currentSet == 1) {
            nextExercise = allExerciseNames[exerciseIndex-1];
            TextView upNextExercise = findViewById(R.id.up_next_exercise);
            int resourceId = getResources().getIdentifier(nextExercise, "string", getPackageName());
            String exerciseName = getString(resourceId);
            upNextExercise.setText(exerciseName);
            roundText.setText(getString(R.string.round2));
            roundText.setVisibility(View.VISIBLE);
        } else if ((currentSet == 2 && !threeRoundsSetting.equals("t")) || currentSet == 3) {
            nextExercise = allExerciseNames[exerciseIndex];
            TextView upNextExercise = findViewById(R.id.up_next_exercise);
            int resourceId = getResources().getIdentifier(nextExercise, "string", getPackageName());
            String exerciseName = getString(resourceId);
            upNextExercise.setText(exerciseName);
            roundText.setText("");
            roundText.setVisibility(View.GONE);
        } else if(currentSet == 2 && threeRoundsSetting.equals("t")) {
            nextExercise = allExerciseNames[exerciseIndex-1];
            TextView upNextExercise = findViewById(R.id.up_next_exercise);
            int resourceId = getResources().getIdentifier(nextExercise, "string", getPackageName());
            String exerciseName = getString(resourceId);
            upNextExercise.setText(exerciseName);
            roundText.setText(getString(R.string.round3));
            roundText.setVisibility(View.VISIBLE);
        }

        // Starts the 10-second rest, whose end calls completeSet.
        toolbar.setTitle(getString(R.string.pause));
        updatePauseState("p");
    }

    /**
     * Shows the section-end panel and rebinds its button each time. The key
     * "workout_exercise_total_core_workout" leads into the first workout round, and any other key
     * ("c" here) leads to the next exercise with a 1/1 counter.
     */
    private void showNotification(String next, String message, String detail) {
        exerciseLayout.setVisibility(View.GONE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.VISIBLE);

        final TextView notificationTextView = findViewById(R.id.notification_text);
        notificationTextView.setText(message);
        final TextView notificationTextView2 = findViewById(R.id.notification_text2);
        notificationTextView2.setText(detail);
        final Button notificationButton = findViewById(R.id.button_notification);

        notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (next.equals("workout_exercise_total_core_workout")) {
                    beginWorkoutRound();

                } else {
                    showNextExercise();
                }
            }
        });
    }

    /**
     * Continues after the workout notice into the cool-down, where stretches are not repeated,
     * hence the fixed 1/1.
     */
    private void showNextExercise() {
        setCounterText.setText("1/1");
        exerciseIndex++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        displayExercise();
    }

    /**
     * Continues after the warm-up notice to index 6, showing the round against setsPerRound, such
     * as 1/3.
     */
    private void beginWorkoutRound() {
        setCounterText.setText(String.valueOf(currentSet) + "/" + setsPerRound);
        exerciseIndex++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        displayExercise();
    }

    /**
     * Beeps only when the sound setting is "t".
     */
    public void playStartSound() {
        if (soundSetting.equals("t")) {
            beepSound.start();
        }
    }

    /**
     * Played during the last second of a rest, with the same sound-setting check.
     */
    public void playThreeBeepSound() {
        if (soundSetting.equals("t")) {
            threeBeepSound.start();
        }
    }

    /**
     * Builds a countdown that ticks every 50 ms. Each tick moves the progress bar one of its 200
     * steps, and every 20th tick lowers the shown seconds: tick 20 shows 9, and tick 40 shows 8.
     */
    private void startCountdown(int durationInMillis) {
        countdownTimer = new CountdownTimer(durationInMillis, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = (int) millisUntilFinished;
                tickCount++;
                circularProgressBar.setProgress(tickCount);
                if (tickCount % 20 == 0) {
                    secondsLeft--;
                    countdownText.setText(String.valueOf(secondsLeft));
                }

                // secondsLeft is 1 from tick 180 on, so the three-beep sound is requested on every
                // remaining tick.
                if (secondsLeft == 1) {
                    playThreeBeepSound();
                }

                // Ends the rest by tick count rather than waiting out the 20-second duration.
                // completeSet already cancels the countdown through updatePauseState, and this
                // cancel repeats it.
                if (tickCount >= 200) {
                    completeSet();
                    countdownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                // Ends the rest if the duration runs out before 200 ticks are counted.
                completeSet();
            }
        }.start();
    }

    /**
     * Ends a round: it hides the rest screen, then steps the round counter. Round 1 goes to 2, and
     * round 2 in three-round mode goes to 3. The last round (2 of 2 or 3 of 3) resets to 1 and
     * moves to the next exercise; in two-round mode at index 8, round 2 becomes index 9 with
     * counter 1/2.
     */
    private void completeSet() {
        updatePauseState("e");
        if (currentSet == 1) {
            currentSet++;
            setCounterText.setText(String.valueOf(currentSet) + "/" + setsPerRound);

        } else if ((currentSet == 2 && !threeRoundsSetting.equals("t")) || currentSet == 3) {
            currentSet = 1;
            setCounterText.setText(String.valueOf(currentSet) + "/" + setsPerRound);
            exerciseIndex++;
        } else if (currentSet == 2 && threeRoundsSetting.equals("t")) {
            currentSet = 3;
            setCounterText.setText(String.valueOf(currentSet) + "/" + setsPerRound);
        }
        // Redraws even when only the round changed, so the same move reappears for its next round.
        displayExercise();
    }
}
