package com.ralrefen.openlauncher.activity.settings;

public class SettingsAL extends SettingsActivityBase {
}
