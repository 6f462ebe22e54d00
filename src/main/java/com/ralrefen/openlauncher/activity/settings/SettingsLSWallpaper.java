package com.ralrefen.openlauncher.activity.settings;

public class SettingsLSWallpaper extends SettingsActivityBase {
}
