package com.ralrefen.openlauncher.activity.settings;

public class SettingsHideApps extends SettingsActivityBase {
}
