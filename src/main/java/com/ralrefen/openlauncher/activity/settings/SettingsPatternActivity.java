package com.ralrefen.openlauncher.activity.settings;

public class SettingsPatternActivity extends SettingsActivityBase {
}
