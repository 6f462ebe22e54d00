package com.alnolor.base.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Applies the language chosen in BaseSettings to a context, and lists the languages offered for choosing.
 */
public class LocaleHelper {
    private static final String[] LANGUAGES = {"en", "vi", "es", "fr", "de", "it", "pt", "ru", "tr", "ar", "hi", "in",
            "ja", "ko", "zh", "th"};

    /**
     * A context whose resources use the chosen language (the device's until one is chosen).
     */
    public static Context updateContextLocale(Context context) {
        Locale locale = BaseSettings.getInstance().locale();
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    public static ArrayList<Locale> getAllLanguages() {
        ArrayList<Locale> locales = new ArrayList<>();
        for (String language : LANGUAGES) {
            locales.add(new Locale(language));
        }
        return locales;
    }
}
