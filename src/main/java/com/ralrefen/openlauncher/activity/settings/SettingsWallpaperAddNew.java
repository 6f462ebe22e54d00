package com.ralrefen.openlauncher.activity.settings;

public class SettingsWallpaperAddNew extends SettingsActivityBase {
}
