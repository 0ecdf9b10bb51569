/*
 * Finishes in onCreate right after the superclass call, with no layout set, so nothing is drawn
 * before it closes.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened when the exit ad closes. It ends itself at once, so MainActivity.onRestart runs and sends
 * the user to the home screen.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
