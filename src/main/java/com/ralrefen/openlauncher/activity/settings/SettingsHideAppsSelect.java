package com.ralrefen.openlauncher.activity.settings;

public class SettingsHideAppsSelect extends SettingsActivityBase {
}
