package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language saved in settings to a screen: an empty saved language keeps the system
 * one. Every screen, MainActivity included, calls it before it reads its strings.
 */
public class ActivityInitializer {

    public void initialize(Activity activity) {
        String lang = new WorkoutDatabase(activity).getLanguage();
        if (!lang.equals(Locale.getDefault().getLanguage()) && !lang.equals("")) {
            Locale myLocale = new Locale(lang);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            activity.getBaseContext().getResources().updateConfiguration(config,
                    activity.getBaseContext().getResources().getDisplayMetrics());
        }
    }
}
