package com.ralrefen.openlauncher.activity.settings;

public class SettingsOthers extends SettingsActivityBase {
}
