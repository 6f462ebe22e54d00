package com.ralrefen.openlauncher.activity.settings;

public class SettingsAppLock extends SettingsActivityBase {
}
