/*
 * refresh rebuilds the whole list: four switches bound to preference keys, a passcode row, a
 * status-text row, and rows opening SettingsLSLayout and SettingsLSWallpaper. It runs from
 * onCreate and again on each resume once container is set, so values changed on the opened screens
 * show on return. Saving the status text also calls it. Of the switches, only the enable one names
 * an OverlayService action, ACTION_RESET.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.service.OverlayService;

import unnamed.AppSettings;
import unnamed.DialogBuilder;

/**
 * Lock screen: on or off, its camera button (and long touch), its passcode (PIN or pattern), the
 * text under the clock, the clock's font and colour (SettingsLSLayout style 0) and the lock
 * wallpaper (SettingsLSWallpaper).
 */
public class SettingsLockScreen extends SettingsActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
    }

    public final void refresh() {
        setupList(R.string.settings_entry_lock_screen);
        AppSettings settings = AppSettings.get();
        addSwitch(R.string.settings_ls_enable, R.string.pref_key__enable_lock_screen, false, OverlayService.ACTION_RESET);
        addSwitch(R.string.settings_ls_camera, R.string.pref_key__lock_screen_camera, true, null);
        addSwitch(R.string.settings_ls_camera_long_touch, R.string.pref_key__lock_screen_camera_long_touch, true, null);
        addSwitch(R.string.settings_ls_security, R.string.pref_key__lock_screen_security_enable, false, null);
        String[] types = getResources().getStringArray(R.array.settings_app_lock_types);
        // Math.min keeps a large stored type on the last label: with two labels, a stored 5 shows
        // types[1].
        addRow(R.string.settings_ls_passcode, types[Math.min(settings.getSecurityType(), types.length - 1)], v ->
                new DialogBuilder(this).setTitle(R.string.settings_ls_passcode).setItems(types, (dialog, which) -> {
                    // Item 0 sets AppLockPassActivity's static mode to 2 before starting it, so
                    // the mode is in place when it opens; every other item opens the pattern
                    // screen in mode 0, its lock-screen mode.
                    if (which == 0) {
                        AppLockPassActivity.mode = 2;
                        startActivity(new Intent(this, AppLockPassActivity.class));
                    } else {
                        Intent intent = new Intent(this, SettingsPatternActivity.class);
                        intent.putExtra("mode", 0);
                        startActivity(intent);
                    }
                }).show());
        addRow(R.string.settings_ls_status_text, settings.getLockScreenStatusText(), v -> {
            EditText input = new EditText(this);
            input.setText(settings.getLockScreenStatusText());
            DialogBuilder dialog = new DialogBuilder(this);
            dialog.setTitle(R.string.settings_ls_status_text);
            dialog.setView(input);
            dialog.setPositiveButton(R.string.save, (d, which) -> {
                // Stores the text as typed, an empty string included, then refresh rebuilds the
                // rows so the row shows it.
                settings.putString(R.string.pref_key__lock_screen_status_text, input.getText().toString());
                refresh();
            });
            dialog.show();
        });
        addRow(R.string.settings_ls_header, null, v -> {
            Intent intent = new Intent(this, SettingsLSLayout.class);
            intent.putExtra("style", 0);
            // Request code 125; the rows are rebuilt on return by onResume's refresh.
            startActivityForResult(intent, 125);
        });
        addRow(R.string.settings_ls_wallpaper, null, v -> startActivity(new Intent(this, SettingsLSWallpaper.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the rebuild while container is null; on first start this refresh follows the one
        // in onCreate.
        if (container != null) {
            refresh();
        }
    }
}
