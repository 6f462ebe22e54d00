package com.ralrefen.openlauncher.activity.settings;

public class SettingsLanguage extends SettingsActivityBase {
}
