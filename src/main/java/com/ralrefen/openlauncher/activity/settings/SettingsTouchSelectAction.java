package com.ralrefen.openlauncher.activity.settings;

public class SettingsTouchSelectAction extends SettingsActivityBase {
}
