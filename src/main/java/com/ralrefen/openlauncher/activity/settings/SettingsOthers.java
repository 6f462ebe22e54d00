/*
 * refresh builds two toggles that store their value and call setChanged(true), three switches
 * bound to preference keys with no OverlayService action, and a status-text row edited through a
 * dialog. The dialog has a DismissListener wrapping a SettingsHolder for this screen.
 * onDialogDismissed rebuilds every row from AppSettings.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.widget.EditText;

import com.launcher.launcher2022.R;

import unnamed.AppSettings;
import unnamed.DialogBuilder;
import unnamed.DismissListener;
import unnamed.SettingsHolder;

/**
 * Other settings: 24-hour clocks, animations, the status bar and its text, the dark wallpaper
 * look of the status bar and labels, and the screen recorder's sound.
 */
public class SettingsOthers extends SettingsActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
    }

    public final void refresh() {
        setupList(R.string.settings_entry_others);
        AppSettings settings = AppSettings.get();
        // Each toggle's initial state comes from its getter, and a change stores the value before
        // marking the settings changed.
        addToggle(R.string.settings_others_24h, settings.is24HourFormat(), (button, checked) -> {
            settings.putBoolean(R.string.pref_key__24h_format, checked);
            settings.setChanged(true);
        });
        addSwitch(R.string.settings_others_animation, R.string.pref_key__animation, true, null);
        addToggle(R.string.settings_others_status_bar, settings.isStatusBarVisible(), (button, checked) -> {
            settings.putBoolean(R.string.pref_key__show_status_bar, checked);
            settings.setChanged(true);
        });
        addSwitch(R.string.settings_others_dark_background, R.string.pref_key__dark_background, true, null);
        addSwitch(R.string.settings_others_audio_recorder, R.string.pref_key__enable_audio_recorder, false, null);
        addRow(R.string.settings_others_status_text, settings.getStatusText(), v -> {
            EditText input = new EditText(this);
            input.setText(settings.getStatusText());
            DialogBuilder dialog = new DialogBuilder(this);
            dialog.setTitle(R.string.settings_others_status_text);
            dialog.setView(input);
            // Only the save button writes the text; other ways of closing the dialog leave the
            // stored value unchanged.
            dialog.setPositiveButton(R.string.save, (d, which) ->
                    settings.putString(R.string.pref_key__status_text, input.getText().toString()));
            // Attached before show(), so it is in place however the dialog closes.
            dialog.setOnDismissListener(new DismissListener(new SettingsHolder(this), (byte) 1));
            dialog.show();
        });
    }

    /** A dialog of this screen closed: the rows show the stored values again. */
    public final void onDialogDismissed() {
        // Rebuilding through refresh reads every value from AppSettings again, including a status
        // text just saved.
        refresh();
    }
}
