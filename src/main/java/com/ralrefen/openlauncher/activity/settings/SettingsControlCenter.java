package com.ralrefen.openlauncher.activity.settings;

public class SettingsControlCenter extends SettingsActivityBase {
}
