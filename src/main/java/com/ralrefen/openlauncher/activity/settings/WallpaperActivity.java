package com.ralrefen.openlauncher.activity.settings;

public class WallpaperActivity extends SettingsActivityBase {
}
