package com.ralrefen.openlauncher.activity.settings;

public class SettingsLockScreen extends SettingsActivityBase {
}
