package com.ralrefen.openlauncher.activity.settings;

public class SettingsAppDefault extends SettingsActivityBase {
}
