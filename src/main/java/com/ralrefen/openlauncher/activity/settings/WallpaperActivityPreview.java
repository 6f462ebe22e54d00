package com.ralrefen.openlauncher.activity.settings;

public class WallpaperActivityPreview extends SettingsActivityBase {
}
