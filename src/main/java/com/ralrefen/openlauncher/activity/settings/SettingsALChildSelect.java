package com.ralrefen.openlauncher.activity.settings;

public class SettingsALChildSelect extends SettingsActivityBase {
}
