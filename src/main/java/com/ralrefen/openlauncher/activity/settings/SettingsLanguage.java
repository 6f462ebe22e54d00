/*
 * Lists each locale from LocaleHelper as a row whose name is shown in that locale's own language.
 * The row whose language code matches the stored one is marked current. Tapping a row stores that
 * locale's language code and restarts the app.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.LocaleHelper;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;

import java.util.Locale;

/**
 * The app's language: picking one stores it and restarts the app in it.
 */
public class SettingsLanguage extends SettingsActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_language);
        String current = BaseSettings.getInstance().language();
        for (Locale locale : LocaleHelper.getAllLanguages()) {
            // Only the language code is compared and stored, so two locales sharing a language but
            // differing in region would both be marked current.
            addRow(R.string.settings_language_row, locale.getLanguage().equals(current) ? getString(R.string.settings_fonts_current) : null, v -> {
                BaseSettings.getInstance().language(locale.getLanguage());
                // The code is stored first, because restartApp runs right after and this screen
                // updates nothing itself.
                Application.instance.restartApp();
            });
            ((android.widget.TextView) container.getChildAt(container.getChildCount() - 1).findViewById(R.id.tvName))
                    .setText(locale.getDisplayName(locale));
        }
    }
}
