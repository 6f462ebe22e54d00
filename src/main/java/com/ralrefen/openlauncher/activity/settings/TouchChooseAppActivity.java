package com.ralrefen.openlauncher.activity.settings;

public class TouchChooseAppActivity extends SettingsActivityBase {
}
