/*
 * Shows light and dark check boxes and an "auto" switch read from AppSettings, with status 2
 * meaning auto. The boxes are disabled while auto is on. Clicks go to
 * SettingsDarkModeClickListener and DarkModeClickListener, selected by kind. setDarkMode keeps the
 * check marks in line with the effective mode, and it stores and announces a change only when the
 * mode really differs.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.launcher.launcher2022.R;

import unnamed.ActionEvent;
import unnamed.AppSettings;
import unnamed.DarkModeClickListener;
import unnamed.EventBus;
import unnamed.SettingsDarkModeClickListener;

/**
 * Light or dark appearance, or the system's (auto). A change is stored under pref_key_dark_mode
 * and announced on the bus, which redraws the overlays, Home and this screen.
 */
public class SettingsDarkMode extends SettingsActivityBase {
    public static final int INIT_MARKER = 0;
    public Binding binding;

    public static final class Binding {
        public final View root, ivBack, llLight, llDark;
        public final AppCompatCheckBox lightCheckBox, darkCheckBox;
        public final Switch autoSwitch;

        public Binding(View root) {
            this.root = root;
            ivBack = root.findViewById(R.id.ivBack);
            llLight = root.findViewById(R.id.llLight);
            llDark = root.findViewById(R.id.llDark);
            lightCheckBox = root.findViewById(R.id.lightCheckBox);
            darkCheckBox = root.findViewById(R.id.darkCheckBox);
            autoSwitch = root.findViewById(R.id.autoSwitch);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and set directly instead of through setupList, so container stays
        // unset and addRow or addSwitch cannot be used on this screen.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_settings_dark_mode, null));
        setContentView(binding.root);
        boolean dark = AppSettings.get().isDarkMode();
        boolean auto = AppSettings.get().getDarkModeStatus() == 2;
        binding.lightCheckBox.setChecked(!dark);
        binding.darkCheckBox.setChecked(dark);
        binding.autoSwitch.setChecked(auto);
        // In auto mode the choice comes from the system, so the manual boxes cannot be clicked.
        binding.lightCheckBox.setEnabled(!auto);
        binding.darkCheckBox.setEnabled(!auto);
        binding.ivBack.setOnClickListener(new SettingsDarkModeClickListener(this, (byte) 0));
        binding.lightCheckBox.setOnClickListener(new SettingsDarkModeClickListener(this, (byte) 1));
        binding.darkCheckBox.setOnClickListener(new SettingsDarkModeClickListener(this, (byte) 2));
        binding.llLight.setOnClickListener(new DarkModeClickListener(this, (byte) 0));
        binding.llDark.setOnClickListener(new DarkModeClickListener(this, (byte) 1));
        binding.autoSwitch.setOnClickListener(new DarkModeClickListener(this, (byte) 2));
    }

    /**
     * Not while "auto" is on. Choosing the mode already set only restores the check marks.
     */
    public final void setDarkMode(boolean dark) {
        // A click toggles a check box before its listener runs, so in auto mode both marks are
        // restored from the effective mode.
        if (AppSettings.get().getDarkModeStatus() == 2) {
            binding.lightCheckBox.setChecked(!AppSettings.get().isDarkMode());
            binding.darkCheckBox.setChecked(AppSettings.get().isDarkMode());
            return;
        }
        // The marks are set first, so clicking the box that is already checked leaves it checked
        // rather than cleared.
        binding.lightCheckBox.setChecked(!dark);
        binding.darkCheckBox.setChecked(dark);
        // Stores 1 for dark and 0 for light, and posts only on a real change; SettingsActivityBase
        // recreates each registered settings screen on that event, this one included.
        if (AppSettings.get().isDarkMode() != dark) {
            AppSettings.get().setValue(R.string.pref_key_dark_mode, dark ? 1 : 0);
            EventBus.getDefault().post(new ActionEvent("action_change_darkmode"));
        }
    }
}
