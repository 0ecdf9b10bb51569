/*
 * Runs the intense cardio session as 17 steps: five single-round warm-up exercises, six workout
 * exercises done in two rounds with a 10-second rest before each next round or exercise, and six
 * cool-down stretches. currentStep and currentSet are the shared state. Next, Back, Skip, the rest
 * timer and the notification button all change them and then call showCurrentExercise to redraw
 * the toolbar, repetitions and animation. Three overlapping layouts are toggled: the exercise
 * view, the rest view driven by a CountdownTimer, and a notification view shown after the warm-up
 * and after the workout. The last Next opens EndOfWorkoutActivity.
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

/**
 * Settings are read once in onCreate, so changes made while this screen is open apply only the
 * next time it starts.
 */
public class ExercisesInteseCardioActivity extends AppCompatActivity {

    /**
     * 1-based position across all 17 exercises: 1 to 5 warm-up, 6 to 11 workout, 12 to 17
     * cool-down.
     */
    private int currentStep = 1;
    /**
     * Ticks of the current rest, reset to 0 when a rest starts. It is also the progress bar's
     * value.
     */
    int tickCount = 0;
    /**
     * Remaining milliseconds at the latest tick, kept so that a resume can restart from it. The
     * starting 10 applies only if a resume came before any tick.
     */
    int lastMillisLeft = 10;
    /**
     * Number shown on the countdown label. It is reset to 10 for each rest and lowered once every
     * 20 ticks.
     */
    int secondsLeft = 10;
    /**
     * Initial repetitions text only; showCurrentExercise overwrites it for every step.
     */
    String repetitionsValue = "10";
    private ImageView backButton;
    /**
     * Current round of the current workout exercise, from 1 to totalSets.
     */
    int currentSet = 1;
    private WorkoutDatabase workoutDatabase;
    /**
     * Settings hold "t" when on. totalSets is kept as text because it is only ever concatenated
     * into the round counter.
     */
    private String soundSetting, keepScreenOnSetting, extraRoundSetting, totalSets;
    /**
     * Created in onCreate and released in onDestroy. Each play restarts the same player object.
     */
    private MediaPlayer startSound;
    private MediaPlayer threeBipSound;
    /**
     * Set by the first back press and cleared by a delayed task 4 seconds later.
     */
    private boolean backPressedOnce = false;
    private Toolbar toolbar;

    private TextView round2Text;
    private TextView exerciseTypeNumber, exerciseTypeTitle, repetitionsTitleText, repetitionsText, setCounterText, repsLabelText, countdownText;
    ProgressBar progressBar;
    private RelativeLayout exerciseLayout;
    private RelativeLayout pauseLayout;
    private RelativeLayout notificationsLayout;
    /**
     * Null until the first rest begins. Each rest replaces it with a new timer.
     */
    private CountdownTimer countDownTimer;
    private ImageView exerciseImage;

    /**
     * Only the lengths of these three lists (5, 6 and 6) set the step boundaries, apart from
     * warmUpExercises[0], which gives the first title.
     */
    private String[] warmUpExercises = {"butt_kicks", "jumping_jacks", "forward_leg_swings", "walkout", "mountain_climbers"};
    private String[] workoutExercises = {"intense_cardio_title_burpees", "intense_cardio_title_jackknife", "intense_cardio_title_split_squat_jumps", "intense_cardio_title_bicycle_crunch", "intense_cardio_title_high_knees", "intense_cardio_title_reverse_crunches"};
    private String[] coolDownExercises = {"quad_stretch", "standing_forward_bend", "hamstring_stretch", "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
    /**
     * This is the warm-up, workout and cool-down lists joined. It must stay in the same order and
     * length as exerciseTitleKeys, since both are indexed by currentStep - 1.
     */
    private String[] allExerciseNames = {"butt_kicks", "jumping_jacks", "forward_leg_swings", "walkout", "mountain_climbers", "intense_cardio_title_burpees", "intense_cardio_title_jackknife", "intense_cardio_title_split_squat_jumps", "intense_cardio_title_bicycle_crunch", "intense_cardio_title_high_knees", "intense_cardio_title_reverse_crunches", "quad_stretch", "standing_forward_bend", "hamstring_stretch", "inner_thigh_stretch", "shoulder_stretch", "chest_stretch"};
    /**
     * Info codes passed to the detail screen, one per step, in the letter-plus-digit form that
     * screen parses.
     */
    private String[] exerciseTitleKeys = {"w1", "w2", "w3", "w4", "w5", "e1", "e2", "e3", "e4", "e5", "e6", "c1", "c2", "c3", "c4", "c5", "c6"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);

        toolbar = findViewById(R.id.toolbar);
        // Sets the first title directly. showCurrentExercise sets it again further down, together
        // with the phase position.
        String toolbarTitle = getString(getResources().getIdentifier(warmUpExercises[0], "string", getPackageName()));
        toolbar.setTitle(toolbarTitle);
        setSupportActionBar(toolbar);

        new ActivityInitializer().initialize(this);

        new AnalyticsLogger().logEvent(this, "Exercise Intense Cardio Activity");

        exerciseTypeNumber = findViewById(R.id.exercise_type_number);
        // Starts as "1/5", the first of five warm-up steps.
        exerciseTypeNumber.setText(String.valueOf(currentStep) + "/" + String.valueOf(warmUpExercises.length));

        exerciseTypeTitle = findViewById(R.id.exercise_type_title);

        exerciseLayout = findViewById(R.id.exercise);
        pauseLayout = findViewById(R.id.pause);
        notificationsLayout = findViewById(R.id.notifications);

        repetitionsTitleText = findViewById(R.id.repetitions_title);
        repetitionsTitleText.setText(repetitionsValue);

        repetitionsText = findViewById(R.id.repetitions);

        setCounterText = findViewById(R.id.set);
        // The warm-up has a single round, so the counter starts at "1/1".
        setCounterText.setText(String.valueOf(currentSet) + "/1");

        repsLabelText = findViewById(R.id.ll_reps_tv_text);

        round2Text = findViewById(R.id.round2);
        // Hidden until a rest announces round 2 or round 3.
        round2Text.setVisibility(View.GONE);
        round2Text.setText("");

        exerciseImage = findViewById(R.id.exercise_image);

        // Runs before the listeners, sounds and settings are set up. It only touches views already
        // found above.
        showCurrentExercise();

        // Tapping the animation or the info button opens the same detail screen for the current
        // step.
        exerciseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ExercisesInteseCardioActivity.this, AboutExerciseInteseCardioActivity.class);
                // Keys w1-w5, e1-e6 and c1-c6 follow the order of allExerciseNames.
                String currentExercise = exerciseTitleKeys[currentStep - 1];
                i.putExtra("title", currentExercise);
                startActivity(i);
            }
        });

        ImageView infoButton = findViewById(R.id.info_button);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ExercisesInteseCardioActivity.this, AboutExerciseInteseCardioActivity.class);
                String currentExercise = exerciseTitleKeys[currentStep - 1];
                i.putExtra("title", currentExercise);
                startActivity(i);
            }
        });

        // Both sounds are loaded once here and only started later, never recreated.
        startSound = MediaPlayer.create(ExercisesInteseCardioActivity.this, R.raw.bip);
        threeBipSound = MediaPlayer.create(ExercisesInteseCardioActivity.this, R.raw.threebip);

        workoutDatabase = new WorkoutDatabase(this);
        // getSound and getScreenOn must not return null, because equals is called on their
        // results.
        soundSetting = workoutDatabase.getSound();
        keepScreenOnSetting = workoutDatabase.getScreenOn();
        // The intense cardio row has no training-mode switch, so it always runs two rounds.
        extraRoundSetting = "f";

        // Settings are stored as "t" when on.
        if (keepScreenOnSetting.equals("t")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Number of rounds per workout exercise, shown as the set counter's denominator. The
        // warm-up and cool-down show "/1".
        totalSets = (extraRoundSetting.equals("t")) ? "3" : "2";

        ImageView nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bip plays on every Next press, including the one that ends the session.
                playStartBip();

                // With these lengths workoutEnd is 11, the last workout step.
                int workoutEnd = warmUpExercises.length + workoutExercises.length;
                // Steps 1 to 5 are the warm-up. Step 5 shows the warm-up-complete screen instead
                // of advancing.
                boolean isWarmUp = warmUpExercises.length + 1 > currentStep;
                // Workout steps 6 to 10 always go to the rest screen. Step 11 needs the round
                // checks below because its last round leads into the cool-down.
                boolean isWorkoutLast = workoutEnd <= currentStep;
                // currentStep is at least 11 here, so this is true only on step 11 in round 1, and
                // the rest before round 2 of the last workout exercise is shown.
                boolean isCoolDownLast = (workoutEnd + 1 > currentStep) && (currentSet == 1);
                // This is step 11, round 2, with the extra round on: the rest before round 3.
                boolean isWorkoutRepMax = (workoutEnd + 1 > currentStep) && (currentSet == 2) && (extraRoundSetting.equals("t"));
                // This reduces to currentStep < 17. It covers the round-finishing press on step
                // 11, which shows the completion screen, and steps 12 to 16 of the cool-down. Step
                // 17 falls through to the end screen.
                boolean isEndOfWorkout = (workoutEnd + 1 > currentStep) || (workoutEnd + coolDownExercises.length > currentStep);

                // Example: on step 8 in round 1, isWarmUp is false and isWorkoutLast is false
                // because 11 > 8, so the rest screen appears. After the rest, onSetFinished moves
                // to round 2, and the next press rests again before step 9.
                if (isWarmUp) {
                    finishWarmUp();
                } else if (!isWorkoutLast) {
                    showUpNext();
                } else if (isCoolDownLast) {
                    showUpNext();
                } else if (isWorkoutRepMax) {
                    showUpNext();
                } else if (isEndOfWorkout) {
                    finishWorkoutPhase();
                } else {
                    // Only step 17 reaches this. This screen is not finished here.
                    startActivity(new Intent(ExercisesInteseCardioActivity.this, EndOfWorkoutActivity.class));
                }

                // Refreshed after every step change, so the back button appears from step 2
                // onward.
                updateBackButton();
            }
        });

        backButton = findViewById(R.id.back);
        updateBackButton();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStartBip();

                // Same boundaries as Next: steps 1 to 5 are the warm-up, 6 to 11 the workout and
                // 12 to 17 the cool-down.
                int workoutEnd = warmUpExercises.length + workoutExercises.length;
                boolean isWarmUp = warmUpExercises.length + 1 > currentStep;

                if (isWarmUp) {
                    goBackInWarmUp();
                } else if (workoutEnd + 1 > currentStep) {
                    goBackToPreviousSet();
                } else {
                    goBackOneStep();
                }

                updateBackButton();
            }
        });

        Button skipButton = findViewById(R.id.skip);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStartBip();
                // Skip ends the current rest or round at once, exactly as the timer's end does.
                // From round 1 it moves to round 2 of the same step, and from round 2 to the next
                // step.
                onSetFinished();
            }
        });

        progressBar = findViewById(R.id.circularProgressbar);
        // The secondary progress stays full at 200, forming the track behind the rest progress.
        progressBar.setProgress(0);
        // A max of 200 matches 200 ticks of 50 ms, so each tick moves the bar by one.
        progressBar.setSecondaryProgress(200);
        progressBar.setMax(200);
        countdownText = findViewById(R.id.countdown);

        Toast.makeText(ExercisesInteseCardioActivity.this, getString(R.string.press_next_when_done), Toast.LENGTH_LONG).show();
    }

    /**
     * Redraws everything tied to currentStep: toolbar title, phase position, repetitions count
     * with its side label, and animation. It never changes the round counter, which callers set
     * themselves.
     */
    public void showCurrentExercise() {
        // A step past the array falls back to the app_name string, so the toolbar lookup still
        // resolves.
        String exerciseName = allExerciseNames.length >= currentStep ? allExerciseNames[currentStep - 1] : "app_name";

        if (currentStep > 0 && currentStep <= warmUpExercises.length) {
            updateToolbarProgress(currentStep, warmUpExercises.length, exerciseName, getString(R.string.toolbar_warm_up));
        } else if (currentStep <= warmUpExercises.length + workoutExercises.length) {
            // The toolbar shows the position within the phase, e.g. step 6 gives workout "1/6" and
            // step 12 gives cool-down "1/6".
            int workoutIndex = currentStep - warmUpExercises.length;
            updateToolbarProgress(workoutIndex, workoutExercises.length, exerciseName, getString(R.string.toolbar_workout));
        } else if (currentStep <= allExerciseNames.length) {
            int coolDownIndex = currentStep - warmUpExercises.length - workoutExercises.length;
            updateToolbarProgress(coolDownIndex, coolDownExercises.length, exerciseName, getString(R.string.toolbar_cool_down));
        }

        // Each branch sets the count and its label. For example, step 1 shows 40 with the
        // 20-on-each-side label. A step outside 1 to 17 matches no branch and leaves the previous
        // drawable in place.
        if (currentStep == 1) {
            exerciseImage.setBackgroundResource(R.drawable.anim_butt_kicks);
            setRepsLabel("40", getString(R.string.exercise_reps_text_20_on_each_side));
        } else if (currentStep == 2) {
            exerciseImage.setBackgroundResource(R.drawable.anim_jumping_jacks);
            setRepsLabel("20", "");
        } else if (currentStep == 3) {
            exerciseImage.setBackgroundResource(R.drawable.anim_forward_leg_swings);
            setRepsLabel("20", getString(R.string.exercise_reps_text_10_on_each_side));
        } else if (currentStep == 4) {
            exerciseImage.setBackgroundResource(R.drawable.anim_walkout);
            setRepsLabel("5", "");
        } else if (currentStep == 5) {
            exerciseImage.setBackgroundResource(R.drawable.anim_mountain_climbers);
            setRepsLabel("20", getString(R.string.exercise_reps_text_10_on_each_side));
        } else if (currentStep == 6) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_01);
            setRepsLabel("10", "");
        } else if (currentStep == 7) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_02);
            setRepsLabel("12", "");
        } else if (currentStep == 8) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_03);
            setRepsLabel("20", getString(R.string.exercise_reps_text_10_on_each_side));
        } else if (currentStep == 9) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_04);
            setRepsLabel("20", getString(R.string.exercise_reps_text_10_on_each_side));
        } else if (currentStep == 10) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_05);
            setRepsLabel("30", getString(R.string.exercise_reps_text_15_on_each_side));
        } else if (currentStep == 11) {
            exerciseImage.setBackgroundResource(R.drawable.anim_iac_06);
            setRepsLabel("12", "");
            // Only steps 11 and 12 set this label. Stepping back from 12 restores "repetitions",
            // and entering 12 switches to "seconds", which steps 13 to 17 keep.
            repetitionsText.setText(getString(R.string.repetitions));
        } else if (currentStep == 12) {
            exerciseImage.setBackgroundResource(R.drawable.anim_quad_stretch);
            setRepsLabel("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
            repetitionsText.setText(getString(R.string.seconds));
        } else if (currentStep == 13) {
            exerciseImage.setBackgroundResource(R.drawable.anim_standing_forward_bend);
            setRepsLabel("10", getString(R.string.exercise_reps_text_10_seconds));
        } else if (currentStep == 14) {
            exerciseImage.setBackgroundResource(R.drawable.anim_hamstring_stretch);
            setRepsLabel("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        } else if (currentStep == 15) {
            exerciseImage.setBackgroundResource(R.drawable.anim_inner_thigh_stretch);
            setRepsLabel("10", getString(R.string.exercise_reps_text_10_seconds));
        } else if (currentStep == 16) {
            exerciseImage.setBackgroundResource(R.drawable.anim_shoulder_stretch);
            setRepsLabel("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        } else if (currentStep == 17) {
            exerciseImage.setBackgroundResource(R.drawable.anim_chest_stretch);
            setRepsLabel("20", getString(R.string.exercise_reps_text_10_seconds_on_each_side));
        }

        // Every drawable set above must be an animation-list, or this cast fails.
        AnimationDrawable frameAnimation = (AnimationDrawable) exerciseImage.getBackground();
        frameAnimation.start();
    }

    /**
     * Run by the completion screen's button after step 11: the counter reads "1/1", the step moves
     * to 12, and the exercise view replaces the notification. Next on cool-down steps never reads
     * currentSet, so it is left as it is.
     */
    private void resetSetAndAdvance() {
        setCounterText.setText("1/1");
        currentStep++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        showCurrentExercise();
    }

    /**
     * Run by the warm-up-complete button on step 5. With currentSet at 1 the counter reads "1/2"
     * before step 6 is drawn.
     */
    private void advanceWithSetCount() {
        setCounterText.setText(String.valueOf(currentSet) + "/" + totalSets);
        currentStep++;
        exerciseLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.GONE);
        showCurrentExercise();
    }

    /**
     * With the extra round off, round 1 goes to round 2 of the same step, and round 2 resets to
     * round 1 and advances currentStep. Example: step 7 in round 2 becomes step 8 in round 1, with
     * counter "1/2".
     */
    private void onSetFinished() {
        // Shows the exercise view and cancels the rest timer before the round count changes. It is
        // reached from the timer and from Skip.
        showPhase("e");
        if (currentSet == 1) {
            currentSet++;
            setCounterText.setText(String.valueOf(currentSet) + "/" + totalSets);
        } else if (currentSet == 2 && !extraRoundSetting.equals("t") || currentSet == 3) {
            currentSet = 1;
            setCounterText.setText(String.valueOf(currentSet) + "/" + totalSets);
            currentStep++;
        } else if (currentSet == 2 && extraRoundSetting.equals("t")) {
            currentSet = 3;
            setCounterText.setText(String.valueOf(currentSet) + "/" + totalSets);
        }
        // Redraws even when the step is unchanged, which restarts the same animation for the next
        // round.
        showCurrentExercise();
    }

    /**
     * Runs for steps 11 to 16 once the last round is done. On step 11 it shows the completion
     * screen, whose button runs resetSetAndAdvance into the cool-down. Otherwise it steps through
     * the cool-down.
     */
    private void finishWorkoutPhase() {
        // Equals 11 here, the last workout step. Cool-down steps go to the else branch.
        if (warmUpExercises.length + workoutExercises.length == currentStep) {
            String notificationTitle = getString(R.string.your_workout_is_complete);
            String notificationMessage = getString(R.string.your_workout_is_complete2);
            showNotification("c", notificationTitle, notificationMessage);
            // The toolbar reads pause while the notification is up, and showCurrentExercise
            // restores the exercise name afterwards.
            toolbar.setTitle(getString(R.string.pause));
        } else {
            // Cool-down steps have no rounds or rests, so Next moves straight on.
            currentStep++;
            showCurrentExercise();
        }
    }

    /**
     * Steps 1 to 4 advance directly. Step 5 shows the warm-up-complete screen, whose button runs
     * advanceWithSetCount into step 6.
     */
    private void finishWarmUp() {
        // Also refreshed before the step changes. The Next handler refreshes it again afterwards.
        updateBackButton();

        if (warmUpExercises.length > currentStep) {
            currentStep++;
            showCurrentExercise();
        } else {
            String notificationTitle = getString(R.string.warm_up_is_complete_text_1);
            String notificationMessage = getString(R.string.warm_up_is_complete_text_2);
            showNotification("workout_exercise_total_core_workout", notificationTitle, notificationMessage);
            toolbar.setTitle(getString(R.string.pause));
        }
    }

    /**
     * Reached for steps 12 to 17. Landing on step 11 resets to round 1 of totalSets, so the last
     * workout exercise is redone from the start.
     */
    private void goBackOneStep() {
        currentStep--;
        // Example: Back on step 12 gives step 11, and 11 minus 11 is 0, so the counter reads
        // "1/2".
        if (currentStep - (warmUpExercises.length + workoutExercises.length) == 0) {
            currentSet = 1;
            setCounterText.setText(String.valueOf(currentSet) + "/" + totalSets);
        }
        showCurrentExercise();
    }

    /**
     * Warm-up steps have a single round, so only the step changes and the counter keeps "1/1".
     */
    private void goBackInWarmUp() {
        currentStep--;
        showCurrentExercise();
    }

    /**
     * Reached for steps 6 to 11. Going back restarts at round 1. Landing on step 5 shows "1/1"
     * because the warm-up has a single round.
     */
    private void goBackToPreviousSet() {
        currentStep--;
        currentSet = 1;
        // Example: Back on step 6 gives step 5 and the counter "1/1". Back on step 9 gives step 8
        // and "1/2".
        if (currentStep - warmUpExercises.length == 0) {
            setCounterText.setText(String.valueOf(currentSet) + "/1");
        } else {
            setCounterText.setText(String.valueOf(currentSet) + "/" + totalSets);
        }
        showCurrentExercise();
    }

    /**
     * "p" shows the rest view and starts a fresh 10-second rest. Any other value shows the
     * exercise view and cancels the rest timer.
     */
    private void showPhase(String phase) {
        if (phase.equals("p")) {
            exerciseLayout.setVisibility(View.GONE);
            pauseLayout.setVisibility(View.VISIBLE);
            notificationsLayout.setVisibility(View.GONE);
            setTimerState("start");
        } else {
            exerciseLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.GONE);
            notificationsLayout.setVisibility(View.GONE);
            setTimerState("pause");
        }
    }

    /**
     * Shows the notification view with two texts and hides the other two views. It does not touch
     * the rest timer.
     */
    private void showNotification(String action, String notificationTitle, String notificationText) {
        exerciseLayout.setVisibility(View.GONE);
        pauseLayout.setVisibility(View.GONE);
        notificationsLayout.setVisibility(View.VISIBLE);

        // The notification views are looked up on each call rather than kept in fields.
        TextView notificationText1 = findViewById(R.id.notification_text);
        notificationText1.setText(notificationTitle);

        TextView notificationText2 = findViewById(R.id.notification_text2);
        notificationText2.setText(notificationText);

        Button startButton = findViewById(R.id.button_notification);
        // The listener is replaced each time, so only the latest action applies.
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This must equal the action string passed by finishWarmUp. Any other value, such
                // as "c", is treated as the end of the workout and resets the counter to "1/1".
                if (action.equals("workout_exercise_total_core_workout")) {
                    advanceWithSetCount();
                } else {
                    resetSetAndAdvance();
                }
            }
        });
    }

    /**
     * Fills the rest view's up-next name and round banner for the current round, then starts the
     * rest.
     */
    private void showUpNext() {
        // In round 1 the next item is round 2 of the same exercise.
        if (currentSet == 1) {
            TextView upNextTextView = findViewById(R.id.up_next_exercise);
            // currentStep - 1 is the current exercise, because the next round repeats it.
            String nextExerciseName = allExerciseNames[currentStep - 1];
            String upNextExercise = getString(getResources().getIdentifier(nextExerciseName, "string", getPackageName()));
            upNextTextView.setText(upNextExercise);

            round2Text.setText(getString(R.string.round2));
            round2Text.setVisibility(View.VISIBLE);
        } else if ((currentSet == 2 && !extraRoundSetting.equals("t")) || currentSet == 3) {
            TextView upNextTextView = findViewById(R.id.up_next_exercise);
            String nextExerciseName = allExerciseNames[currentStep];
            String upNextExercise = getString(getResources().getIdentifier(nextExerciseName, "string", getPackageName()));
            upNextTextView.setText(upNextExercise);

            round2Text.setText("");
            round2Text.setVisibility(View.GONE);
        } else if (currentSet == 2 && extraRoundSetting.equals("t")) {
            TextView upNextTextView = findViewById(R.id.up_next_exercise);
            String nextExerciseName = allExerciseNames[currentStep - 1];
            String upNextExercise = getString(getResources().getIdentifier(nextExerciseName, "string", getPackageName()));
            upNextTextView.setText(upNextExercise);

            round2Text.setText(getString(R.string.round3));
            round2Text.setVisibility(View.VISIBLE);
        }

        toolbar.setTitle(getString(R.string.pause));
        // Starts the 10-second rest. When it ends, onSetFinished moves on to the next round or
        // step.
        showPhase("p");
    }

    /**
     * The new timer is stored in countDownTimer so that pause, skip and destroy can cancel it
     * later.
     */
    private void startCountdown(int millisInFuture) {
        int tickInterval = 50;

        countDownTimer = new CountdownTimer(millisInFuture, tickInterval) {
            @Override
            public void onTick(long millisLeft) {
                // Saved on every tick so that a resume can restart from the remaining time.
                lastMillisLeft = (int) millisLeft;
                tickCount++;
                // tickCount starts counting at 1, so the bar reaches its max of 200 after 200
                // ticks, or 10 seconds.
                progressBar.setProgress(tickCount);

                // Every 20 ticks of 50 ms is one second, so the label counts down 10, 9, ... in
                // step with the bar.
                if (tickCount % 20 == 0) {
                    secondsLeft--;
                    countdownText.setText(String.valueOf(secondsLeft));
                }

                // secondsLeft is 1 from tick 180 through tick 199, so playEndBip is called on each
                // of those 20 ticks.
                if (secondsLeft == 1) {
                    playEndBip();
                }

                // With a 50 ms interval, 200 ticks make 10 seconds, matching the progress bar's
                // max of 200. The rest therefore ends here even though the timer was started for
                // 20000 ms, and onFinish covers the case where the timer runs out first.
                if (tickCount >= 200) {
                    // onSetFinished runs first and already cancels this timer through
                    // showPhase("e"); the following cancel repeats it.
                    onSetFinished();
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                // Reached only if the timer's full duration ends before tickCount reaches 200.
                onSetFinished();
            }
        }.start();
    }

    /**
     * Example: step 14 passes 3, 6 and the hamstring_stretch key, so the position reads "3/6"
     * under the cool-down label.
     */
    private void updateToolbarProgress(int current, int total, String nameKey, String typeTitle) {
        String toolbarTitle = getString(getResources().getIdentifier(nameKey, "string", getPackageName()));
        exerciseTypeNumber.setText(String.valueOf(current) + "/" + String.valueOf(total));
        exerciseTypeTitle.setText(typeTitle);
        toolbar.setTitle(toolbarTitle);
    }

    /**
     * repsText is the large count. labelText, when present, qualifies it, for example as per side
     * or in seconds.
     */
    public void setRepsLabel(String repsText, String labelText) {
        repetitionsTitleText.setText(repsText);
        // An empty label clears the text and paints the strip in the background colour, so it
        // disappears.
        if (labelText.equals("")) {
            repsLabelText.setText("");
            repsLabelText.setBackgroundResource(R.color.background);
        } else {
            repsLabelText.setText(labelText);
            repsLabelText.setBackgroundResource(R.color.horizontalLine);
        }
    }

    /**
     * Plays only when the sound setting is "t".
     */
    public void playStartBip() {
        if (soundSetting.equals("t")) {
            startSound.start();
        }
    }

    public void playEndBip() {
        if (soundSetting.equals("t")) {
            threeBipSound.start();
        }
    }

    /**
     * Hidden on step 1, so back never moves currentStep below 1 and lookups at currentStep - 1
     * stay in range.
     */
    public void updateBackButton() {
        if (currentStep <= 1) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "start" resets to a fresh 10-second rest. "resume" restarts from the last remaining time and
     * keeps tickCount and secondsLeft, so the bar continues. Any other state cancels.
     */
    public void setTimerState(String state) {
        if (state.equals("start")) {
            tickCount = 0;
            secondsLeft = 10;
            // The label is reset here because onTick changes it only once every 20 ticks.
            countdownText.setText(String.valueOf(10));
            startCountdown(20000);

        } else if (state.equals("pause")) {
            countDownTimer.cancel();
        } else if (state.equals("resume")) {
            // lastMillisLeft comes from the latest tick, so the new timer runs only for what
            // remained of the old one.
            startCountdown(lastMillisLeft);
        } else {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // A second back press within 4 seconds leaves the screen. The first press only shows a
        // hint.
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            this.backPressedOnce = true;
            Toast.makeText(this, getString(R.string.press_back_exercises), Toast.LENGTH_SHORT).show();
            // The handler is created on the UI thread, so the reset runs there after 4000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 4000);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops a running rest and frees both sounds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Releasing makes both players unusable, so no sound can be played after this.
        startSound.release();
        threeBipSound.release();
        super.onDestroy();
    }
}
