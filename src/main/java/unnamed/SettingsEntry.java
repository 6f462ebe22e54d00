/*
 * Defines the rows of the settings hub in a fixed order, each constant carrying the string
 * resource of its title. Ordinals run from 0 (PET) to 21 (IOS26), and code that opens a row by
 * ordinal depends on that numbering.
 */
package unnamed;

import com.launcher.launcher2022.R;

/**
 * The rows of the settings hub. AdCompleteAction kind 10 opens a row's screen by its ordinal, so
 * the order is that of its switch.
 */
public enum SettingsEntry {
    /**
     * Ordinal 0. Appending a constant at the end keeps existing ordinals, but inserting or moving
     * one renumbers every row after it.
     */
    PET(R.string.settings_entry_pet),
    CONTROL_CENTER(R.string.settings_entry_control_center),
    NOTIFICATION_CENTER(R.string.settings_entry_notification_center),
    ASSISTIVE_TOUCH(R.string.settings_entry_touch),
    HOME_BAR(R.string.settings_entry_home_bar),
    THEME(R.string.settings_entry_theme),
    DESKTOP(R.string.settings_entry_desktop),
    DOCK(R.string.settings_entry_dock),
    TRANSFORMER(R.string.settings_entry_transformer),
    FONTS(R.string.settings_entry_fonts),
    LANGUAGE(R.string.settings_entry_language),
    OTHERS(R.string.settings_entry_others),
    WEATHER(R.string.settings_entry_weather),
    APP_DEFAULT(R.string.settings_entry_app_default),
    WALLPAPER(R.string.settings_entry_wallpaper),
    APP_LOCK(R.string.settings_entry_app_lock),
    HIDE_APPS(R.string.settings_entry_hide_apps),
    LOCK_SCREEN(R.string.settings_entry_lock_screen),
    HELP_DISABLE_LS(R.string.settings_entry_help_disable_ls),
    APP_LIBRARY(R.string.settings_entry_app_library),
    DARK_MODE(R.string.settings_entry_dark_mode),
    IOS26(R.string.settings_entry_ios26);

    /**
     * String resource id of the row's title, fixed per constant by its constructor argument.
     */
    public final int titleRes;

    SettingsEntry(int titleRes) {
        this.titleRes = titleRes;
    }
}
