/*
 * Two switches, both on by default, each write their boolean under their own preference key and
 * tell AppSettings that a restart is needed.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import com.launcher.launcher2022.R;

import unnamed.AppSettings;

/**
 * iOS 26 look: its app icons and its panel style. Home reloads with them.
 */
public class SettingsiOS26 extends SettingsActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_ios26);
        addSwitch(R.string.settings_ios26_icons, R.string.pref_key__icons_26, true, null)
                .setOnCheckedChangeListener((button, checked) -> {
                    // Each toggle writes the new value and sets needsRestart, even when it is
                    // switched back to its earlier state.
                    AppSettings.get().putBoolean(R.string.pref_key__icons_26, checked);
                    AppSettings.get().setNeedsRestart(true);
                });
        addSwitch(R.string.settings_ios26_style, R.string.pref_key__style_26, true, null)
                .setOnCheckedChangeListener((button, checked) -> {
                    AppSettings.get().putBoolean(R.string.pref_key__style_26, checked);
                    AppSettings.get().setNeedsRestart(true);
                });
    }
}
