package com.ralrefen.openlauncher.activity.settings;

public class SettingsALChild extends SettingsActivityBase {
}
