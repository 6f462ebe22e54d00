package com.ralrefen.openlauncher.activity.settings;

public class SettingsFonts extends SettingsActivityBase {
}
