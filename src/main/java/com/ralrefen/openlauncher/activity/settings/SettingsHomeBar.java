/*
 * Shows a switch for the home bar and a row for its hide mode. The switch's default is whether the
 * app may draw overlays, and it names OverlayService's home bar action. Picking a mode stores its
 * index, restarts the home bar through OverlayService and recreates the activity.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.service.OverlayService;

import unnamed.AppSettings;

/**
 * Home bar: the pill at the bottom edge, on or off, and whether it hides by itself.
 */
public class SettingsHomeBar extends SettingsActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_home_bar);
        addSwitch(R.string.settings_home_bar_enable, R.string.pref_key__enable_home_bar, android.provider.Settings.canDrawOverlays(this), OverlayService.ACION_DRAW_HOME_BAR);
        String[] modes = getResources().getStringArray(R.array.settings_home_bar_hide_modes);
        int mode = AppSettings.get().getHomeBarHideMode();
        // Clamps the stored mode into the array's range: with 3 modes, a stored 5 shows modes[2]
        // and -1 shows modes[0].
        addRow(R.string.settings_home_bar_hide, modes[Math.max(0, Math.min(mode, modes.length - 1))], v ->
                new unnamed.DialogBuilder(this).setTitle(R.string.settings_home_bar_hide)
                        .setSingleChoiceItems(modes, mode, (dialog, which) -> {
                            // which is the chosen index into modes, stored as is.
                            AppSettings.get().putInt(R.string.pref_key__home_bar_hide_mode, which);
                            OverlayService.startServiceExt(this, OverlayService.ACION_DRAW_HOME_BAR);
                            dialog.dismiss();
                            // The row label and the dialog's checked item come from values
                            // captured at onCreate, so recreate is what makes them show the new
                            // mode.
                            recreate();
                        }).show());
    }
}
