/*
 * Reads the saved language code from WorkoutDatabase and, when it differs from the current
 * default, makes it the process default locale and pushes it into the activity's base resources.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language saved in settings to a screen, by the rule MainActivity.onCreate uses: an
 * empty saved language keeps the system one.
 */
public class ActivityInitializer {

    /**
     * Strings resolved before this call keep the previous locale. getLanguage must not return
     * null, because equals is called on its result.
     */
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
