package com.ralrefen.openlauncher.activity.settings;

public class SettingsWallpaper extends SettingsActivityBase {
}
