package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import com.alnolor.base.ads.AdsInter;
import com.launcher.launcher2022.R;

import unnamed.AdCompleteAction;
import unnamed.SettingsEntry;

/**
 * The settings hub: one row per settings screen. A row shows the settings interstitial, then
 * AdCompleteAction (kind 10) opens the row's screen.
 */
public class SettingsActivity extends SettingsActivityBase {
    public boolean fromSplash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromSplash = getIntent().getBooleanExtra("fromSplash", false);
        setupList(R.string.settings_title);
        for (SettingsEntry entry : SettingsEntry.values()) {
            addRow(entry.titleRes, null, v -> openEntry(entry));
        }
    }

    public final void openEntry(SettingsEntry entry) {
        AdsInter.get().show(this, new AdCompleteAction(this, entry, (byte) 10), true, false, "inter_settings", true);
    }
}
