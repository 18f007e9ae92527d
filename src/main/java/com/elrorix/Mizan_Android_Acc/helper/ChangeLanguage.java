package com.elrorix.Mizan_Android_Acc.helper;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language chosen in the settings to the app's resources.
 */
public class ChangeLanguage {

    /**
     * An empty or null language keeps the device's locale.
     */
    public static void Language(String lang, Activity activity) {
        if (lang == null || lang.equals("")) {
            return;
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        for (Resources resources : new Resources[]{activity.getResources(), activity.getApplicationContext().getResources()}) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
