package com.ralrefen.openlauncher.activity;

/**
 * The theme store showing only widget themes (ThemeActivity mode 1).
 */
public class WidgetsThemeActivity extends ThemeActivity {
}
