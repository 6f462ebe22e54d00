/*
 * Shows one row with the stored dock size, built by refresh. Tapping the row opens a number picker
 * that starts at that size and takes a TaggedHolder2 wrapping a DockSizeHost for this screen.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import com.launcher.launcher2022.R;

import unnamed.AppSettings;
import unnamed.DockSizeHost;
import unnamed.LauncherUtils;
import unnamed.TaggedHolder2;

/**
 * Dock: how many apps it holds.
 */
public class SettingsDock extends SettingsActivityBase {
    public static int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
    }

    /** Rebuilds the rows from the stored values. */
    public final void refresh() {
        setupList(R.string.settings_entry_dock);
        // The click lambda captures size, so the picker starts from the value read at this
        // refresh; refresh must run again for a later size to show.
        int size = AppSettings.getInstance().getDockSize();
        addRow(R.string.settings_dock_size, String.valueOf(size), v ->
                LauncherUtils.showNumberPickerDialog(this, getString(R.string.settings_dock_size), size,
                        new TaggedHolder2(new DockSizeHost(this), (byte) 0)));
    }
}
