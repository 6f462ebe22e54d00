package com.ralrefen.openlauncher.activity.settings;

public class SettingsWallpaperSeeAll extends SettingsActivityBase {
}
