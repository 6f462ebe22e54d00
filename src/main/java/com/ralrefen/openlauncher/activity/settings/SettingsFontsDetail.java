package com.ralrefen.openlauncher.activity.settings;

public class SettingsFontsDetail extends SettingsActivityBase {
}
