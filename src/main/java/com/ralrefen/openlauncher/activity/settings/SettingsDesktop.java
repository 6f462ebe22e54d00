/*
 * Builds the home-screen settings rows: a grid-size row with a number picker, and switches for
 * labels, full screen and contact search. The label switch also marks the desktop as changed. The
 * contacts switch is turned back off when the READ_CONTACTS permission is missing, and a prompt is
 * shown. A granted result for request 1256 turns it on again.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Switch;

import com.launcher.launcher2022.R;

import unnamed.AppSettings;
import unnamed.ContactsPermissionPrompt;
import unnamed.DialogBuilder;
import unnamed.DialogClickHandler;
import unnamed.GridSizeDialog;
import unnamed.LauncherUtils;
import unnamed.TaggedWrapper;

/**
 * Home screen: grid size (columns, or rows in landscape; the desktop is rebuilt with it), app labels, full screen
 * and contact search in the search bar (which asks for the contacts permission).
 */
public class SettingsDesktop extends SettingsActivityBase {
    public static int state;
    public Switch contactsSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All rows are built in refresh, so onCreate only delegates to it.
        refresh();
    }

    /** Rebuilds the rows from the stored values. */
    public final void refresh() {
        // setupList replaces the whole content view, so a second refresh rebuilds the rows instead
        // of adding them below the old ones.
        setupList(R.string.settings_entry_desktop);
        AppSettings settings = AppSettings.getInstance();
        // The row shows the stored count, and the picker starts from it; the chosen value goes to
        // GridSizeDialog through the kind 0 wrapper.
        addRow(R.string.settings_desktop_columns, String.valueOf(settings.getColumnCount()), v ->
                LauncherUtils.showNumberPickerDialog(this, getString(R.string.settings_desktop_columns),
                        settings.getColumnCount(), new TaggedWrapper(new GridSizeDialog(this), (byte) 0)));
        addSwitch(R.string.settings_desktop_label, R.string.pref_key__desktop_label, true, null)
                .setOnCheckedChangeListener((button, checked) -> {
                    settings.putBoolean(R.string.pref_key__desktop_label, checked);
                    settings.setDesktopChanged(true);
                });
        addSwitch(R.string.settings_desktop_full_screen, R.string.pref_key__full_screen, false, null);
        contactsSwitch = addSwitch(R.string.settings_desktop_search_contacts, R.string.pref_key__enable_search_contacts, false, null);
        // Replaces the listener from addSwitch; without the permission the switch is set back to
        // false, which re-enters this listener and stores false.
        contactsSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                button.setChecked(false);
                DialogBuilder dialog = new DialogBuilder(this);
                dialog.setMessage(getString(R.string.settings_desktop_contacts_permission));
                dialog.setPositiveButton(getString(R.string.select), new DialogClickHandler(new ContactsPermissionPrompt(this), (byte) 9));
                dialog.setNegativeButton(getString(com.alnolor.base.R.string.cancel), null);
                dialog.show();
                return;
            }
            settings.putBoolean(R.string.pref_key__enable_search_contacts, checked);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted first result of request 1256 counts; checking the switch re-runs its
        // listener, which now finds the permission and stores true.
        if (requestCode == 1256 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            contactsSwitch.setChecked(true);
        }
    }

}
