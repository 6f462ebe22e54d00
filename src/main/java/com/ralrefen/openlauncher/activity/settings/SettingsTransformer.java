package com.ralrefen.openlauncher.activity.settings;

public class SettingsTransformer extends SettingsActivityBase {
}
