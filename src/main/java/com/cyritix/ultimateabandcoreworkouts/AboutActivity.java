/*
 * Shows the app name, its installed version and the about text as one block in a single text view,
 * under a toolbar titled About. The saved language is applied before the layout is inflated, and
 * an analytics event is logged on each creation.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * About the app: its name, version and what it is for.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityInitializer().initialize(this);
        setContentView(R.layout.activity_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.about));
        setSupportActionBar(toolbar);
        new AnalyticsLogger().logEvent(this, "About Activity");

        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this app's own package, the version becomes an
            // empty string, so the version line is still shown, just without a number.
            version = "";
        }
        TextView text = findViewById(R.id.text);
        text.setText(getString(R.string.app_name) + "\n" + getString(R.string.version, version)
                + "\n\n" + getString(R.string.about_text));
    }
}
