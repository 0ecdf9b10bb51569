/*
 * Wraps android.os.CountDownTimer so that users subclass this type and implement onTick and
 * onFinish. The platform timer is built once in the constructor and is driven only by start and
 * cancel.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.os.CountDownTimer;

/**
 * Countdown used by the rest screens: ticks every interval until the time is up, then finishes.
 * start() returns the timer itself so that it can be kept and cancelled later.
 */
public abstract class CountdownTimer {

    private final CountDownTimer timer;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        // The anonymous platform timer forwards both callbacks to this instance's abstract
        // methods, so overriding them here is enough.
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountdownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CountdownTimer.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Returning this lets a caller create, start and store the timer in one expression.
     */
    public CountdownTimer start() {
        timer.start();
        return this;
    }

    public void cancel() {
        timer.cancel();
    }
}
