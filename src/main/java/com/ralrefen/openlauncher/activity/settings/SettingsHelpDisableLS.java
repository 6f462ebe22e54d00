package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.launcher.launcher2022.R;

/**
 * How to turn the system lock screen off (so that only the launcher's shows), with a row that
 * opens the system's security settings.
 */
public class SettingsHelpDisableLS extends SettingsActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_help_disable_ls);
        TextView help = new TextView(this);
        help.setText(R.string.settings_help_disable_ls_msg);
        int padding = com.alnolor.base.utils.BaseUtils.genpx(this, 16);
        help.setPadding(padding, padding, padding, padding);
        container.addView(help);
        addRow(R.string.settings_help_disable_ls_open, null, v -> {
            try {
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            } catch (Exception e) {
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
    }
}
