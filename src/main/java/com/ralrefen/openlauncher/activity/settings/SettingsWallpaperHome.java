package com.ralrefen.openlauncher.activity.settings;

public class SettingsWallpaperHome extends SettingsActivityBase {
}
