package com.ralrefen.openlauncher.activity.settings;

public class SettingsTouch extends SettingsActivityBase {
}
