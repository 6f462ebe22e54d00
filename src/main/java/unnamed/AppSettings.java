package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.TypedValue;

import com.alnolor.base.BaseApplication;
import com.launcher.launcher2022.R;

import java.util.Date;

/**
 * The launcher's settings: one SharedPreferences file (the app's default one), keyed by the
 * string resources pref_key__*. Every screen reads and writes it through this one object, under
 * the names AppSettings, Preferences, AppUtils, PreferenceStore and PreferencesBackend. Sizes are
 * in pixels, worked out from the screen and the stored grid and icon settings.
 */
public class AppSettings extends PreferencesBackend {
    private static AppSettings instance;

    /** Set while this app's settings screen is being opened from the desktop. */
    public boolean launchingSettings;
    /** Skips the control-centre help once, without using it up. */
    public boolean suppressHelp;

    private AppSettings(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefs = this.preferences;
    }

    public static synchronized AppSettings get() {
        if (instance == null) {
            instance = new AppSettings(BaseApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public static AppSettings getInstance() {
        return get();
    }

    public static AppSettings getSettings() {
        return get();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }

    private int screenWidth() {
        return Math.min(BaseApplication.getInstance().getWidthPixelsReal(), BaseApplication.getInstance().getHeightPixelsReal());
    }

    private int screenHeight() {
        return Math.max(BaseApplication.getInstance().getWidthPixelsReal(), BaseApplication.getInstance().getHeightPixelsReal());
    }

    // ---- theme and style

    /** The package of the applied icon pack; this app's own package means none. */
    public String getIconPackName() {
        return getString(R.string.pref_key__icon_pack, context.getPackageName());
    }

    public String getIconPack() {
        return getIconPackName();
    }

    public void setIconPack(String packageName) {
        putString(R.string.pref_key__icon_pack, packageName);
    }

    /** 0 light, 1 dark, 2 as the system. */
    public int getDarkModeStatus() {
        return getInt(R.string.pref_key_dark_mode, 0);
    }

    public boolean isDarkMode() {
        int status = getDarkModeStatus();
        if (status == 2) {
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return status == 1;
    }

    public boolean isDarkTheme() {
        return isDarkMode();
    }

    /** Dark mode gives light text and status icons on the panels. */
    public boolean isLightText() {
        return isDarkMode();
    }

    public boolean lightStatusIcons() {
        return isDarkMode();
    }

    public boolean useDarkIcons() {
        return !isDarkMode();
    }

    /** The status bar and desktop labels are drawn for a dark wallpaper. */
    public boolean isDarkBackground() {
        return getBoolean(R.string.pref_key__dark_background, true);
    }

    /** The newer (26) look of panels, lock screen and keypad. */
    public boolean isOs26Style() {
        return getBoolean(R.string.pref_key__style_26, true);
    }

    public boolean isStyle26() {
        return isOs26Style();
    }

    public boolean isMaterialStyle() {
        return isOs26Style();
    }

    public boolean isLegacyTheme() {
        return !isOs26Style();
    }

    public boolean isAlternateNotificationStyle() {
        return isOs26Style();
    }

    public boolean isUseCcItemTemplateNew() {
        return isOs26Style();
    }

    /** The newer (26) built-in icons. */
    public boolean isUsing26Icons() {
        return getBoolean(R.string.pref_key__icons_26, true);
    }

    public boolean isIos26Icons() {
        return isUsing26Icons();
    }

    public boolean useIcons26() {
        return isUsing26Icons();
    }

    public boolean isAnimationEnabled() {
        return getBoolean(R.string.pref_key__animation, true);
    }

    public boolean isFullScreen() {
        return getBoolean(R.string.pref_key__full_screen, false);
    }

    public boolean isStatusBarVisible() {
        return getBoolean(R.string.pref_key__show_status_bar, true);
    }

    public boolean is24HourFormat() {
        return getBoolean(R.string.pref_key__24h_format, DateFormat.is24HourFormat(context));
    }

    public boolean isLandscapeMode() {
        return getInt(R.string.pref_key__tablet_orientation, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public int getTransformerIndex() {
        return getInt(R.string.pref_key__transformer, 0);
    }

    // ---- colours

    public int getLabelColor() {
        return getInt(R.string.pref_key__label_color, -1);
    }

    /** Colour of the lock-screen and notification-centre clock. */
    public int getLsCustomHeaderColor() {
        return getInt(R.string.pref_key__ls_custom_header_color, -1);
    }

    public int getTextColor() {
        return getLsCustomHeaderColor();
    }

    public int notificationTitleColor() {
        return getInt(R.string.pref_key__notification_title_color, isDarkMode() ? -1 : 0xFF000000);
    }

    public int notificationTimeColor() {
        return getInt(R.string.pref_key__notification_time_color, isDarkMode() ? 0x99FFFFFF : 0x99000000);
    }

    public int notificationMessageColor() {
        return getInt(R.string.pref_key__notification_msg_color, isDarkMode() ? -1 : 0xFF000000);
    }

    public int getTitleColor() {
        return notificationTitleColor();
    }

    public int getSubtitleColor() {
        return notificationTimeColor();
    }

    public int getMessageColor() {
        return notificationMessageColor();
    }

    // ---- grid and sizes

    public int getColumnCount() {
        return getInt(R.string.pref_key__desktop_columns, 4);
    }

    public int getDesktopColumns() {
        return getColumnCount();
    }

    public int getRowCount() {
        return getInt(R.string.pref_key__desktop_rows, 6);
    }

    public int getDockSize() {
        return getInt(R.string.pref_key__dock_size, 4);
    }

    /** Icon size chosen by the user, in percent of the default. */
    private int iconScale() {
        return getInt(R.string.pref_key__icon_size, 100);
    }

    public int getDefaultIconSize() {
        return screenWidth() * 15 / 100;
    }

    public int getIconSize() {
        return getDefaultIconSize() * iconScale() / 100;
    }

    public float getLabelTextSize() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
    }

    public boolean showDesktopLabel() {
        return getBoolean(R.string.pref_key__desktop_label, true);
    }

    /** Room a label takes under its icon: one line plus its gap. */
    public float getLabelHeight() {
        return getLabelTextSize() * 1.6F;
    }

    /** Left and right padding of the desktop grid. */
    public int getHorizontalPadding() {
        return screenWidth() * 6 / 100;
    }

    public int getSmPadding() {
        return getHorizontalPadding();
    }

    public int getCellWidth() {
        return (screenWidth() - getHorizontalPadding() * 2) / getColumnCount();
    }

    public int getCellContentWidth() {
        return getIconSize();
    }

    /** Height of one desktop row: the screen less status bar, dock and page indicator. */
    public int getCellHeight() {
        return (screenHeight() - dp(24) - getDockHeight() - getPageIndicatorBottomMargin() - dp(16)) / getRowCount();
    }

    public int getRowHeight() {
        return getCellHeight();
    }

    public int getDockHeight() {
        return getIconSize() + getDockMarginV() * 2;
    }

    public int getCellPaddingHorizontal() {
        return Math.max(0, (getCellWidth() - getIconSize()) / 2);
    }

    public int getCellPaddingVertical() {
        return Math.max(0, (getCellHeight() - getIconSize() - (int) getLabelHeight()) / 2);
    }

    public int getCellOffsetVertical() {
        return dp(5);
    }

    public int getWidgetPaddingHorizontal() {
        return getCellPaddingHorizontal();
    }

    public int getWidgetPaddingVertical() {
        return getCellPaddingVertical();
    }

    public int getIconMargin() {
        return getCellPaddingHorizontal();
    }

    /** Distance from the screen edge to the first icon column. */
    public int getIconSpacing() {
        return getHorizontalPadding() + getCellPaddingHorizontal();
    }

    public int getDockMarginH() {
        return dp(12);
    }

    public int getDockMarginV() {
        return dp(12);
    }

    public int getPageIndicatorBottomMargin() {
        return dp(8);
    }

    /** Safe insets of a display cutout, stored by the status bar. */
    public int getLeftInset() {
        return getInt(R.string.pref_key__safe_inset_left, 0);
    }

    public int getRightInset() {
        return getInt(R.string.pref_key__safe_inset_right, 0);
    }

    public int getLeftMargin() {
        return getLeftInset();
    }

    public int getRightMargin() {
        return getRightInset();
    }

    // ---- overlays: control centre, notification centre, lock screen, home bar, touch button

    public boolean isControlCenterEnabled() {
        return getBoolean(R.string.pref_key__enable_control_center, true);
    }

    public boolean isNotificationCenterEnabled() {
        return getBoolean(R.string.pref_key__enable_notification_center, true);
    }

    public boolean isLockScreenEnabled() {
        return getBoolean(R.string.pref_key__enable_lock_screen, false);
    }

    public boolean isLockCameraEnabled() {
        return getBoolean(R.string.pref_key__lock_screen_camera, true);
    }

    public boolean isCameraLongTouchEnabled() {
        return getBoolean(R.string.pref_key__lock_screen_camera_long_touch, true);
    }

    public boolean isExpandMessage() {
        return getBoolean(R.string.pref_key__notification_expand_message, false);
    }

    /** 0 PIN, 1 pattern; -1 none. */
    public int getSecurityType() {
        return getInt(R.string.pref_key__lock_screen_security_style, 0);
    }

    /** 0 never hides; 1, 2, 3 hide after 3, 10, 30 s; 4 hides at once. */
    public int getHomeBarHideMode() {
        return getInt(R.string.pref_key__home_bar_hide_mode, 0);
    }

    /** 0 also performs the system back and recents; else only closes the panels. */
    public int getGlobalActionMode() {
        return getInt(R.string.pref_key__global_action_mode, 0);
    }

    public int getTouchButtonSize() {
        return dp(getInt(R.string.pref_key__touch_size, 56));
    }

    /** Gesture 0 single, 1 double, 2 long press: the action code set for it (0 none, 1 panel). */
    public int getTouchAction(int gesture) {
        return preferences.getInt(context.getString(R.string.pref_key__touch_custom_action_) + gesture, gesture == 0 ? 1 : 0);
    }

    public int getTouchClickMode(int def) {
        return getInt(R.string.pref_key__touch_click_mode, def);
    }

    /** The app on panel slot pos, "package-class", or empty. */
    public String getTouchApp(int pos) {
        return preferences.getString(context.getString(R.string.pref_key__touch_app_) + pos, "");
    }

    public void setTouchApp(int pos, String app) {
        putString(context.getString(R.string.pref_key__touch_app_) + pos, app);
    }

    public String getStatusText() {
        return getString(R.string.pref_key__status_text, "");
    }

    public String getLockScreenStatusText() {
        return getString(R.string.pref_key__lock_screen_status_text, "");
    }

    public String getTimeText() {
        return DateFormat.format(is24HourFormat() ? "HH:mm" : "hh:mm", new Date()).toString();
    }

    public static String getDateText() {
        return DateFormat.format("EEEE, MMMM d", new Date()).toString();
    }

    public long getCurrentWallpaperNewId() {
        return getLong(R.string.pref_key__new_wallpaper_current_id, -1L);
    }

    public void setCurrentWallpaperNewId(long id) {
        putLong(R.string.pref_key__new_wallpaper_current_id, id);
    }

    public boolean shouldShowTutorial(String id) {
        return preferences.getBoolean(context.getString(R.string.pref_key_tutorial_) + id, true);
    }

    public boolean showTutorial(String id) {
        return shouldShowTutorial(id);
    }

    // ---- app lock, weather, AI roles

    /** -1 off, else the lock is checked on launch. */
    public int getAppLockMode() {
        return getInt(R.string.pref_key__app_lock_mode, -1);
    }

    /** 0 PIN, 1 pattern, 2 password. */
    public int getAppLockType() {
        return getInt(R.string.pref_key__app_lock_security_style, 0);
    }

    public void setAppLockSecurityStyle(int style) {
        putInt(R.string.pref_key__app_lock_security_style, style);
    }

    /** 0 metric, 1 imperial. */
    public int getWeatherUnits() {
        return getInt(R.string.pref_key__weather_units, 0);
    }

    public int getWeatherUnit() {
        return getWeatherUnits();
    }

    public boolean getRoleFlag(int roleId) {
        return preferences.getBoolean(context.getString(R.string.pref_key__ai_role_) + roleId, false);
    }

    public void setRoleFlag(int roleId, boolean value) {
        putBoolean(context.getString(R.string.pref_key__ai_role_) + roleId, value);
    }

    /** Writes out any pending edits; each setter here already applies its own. */
    public void apply() {
        preferences.edit().apply();
    }

    // ---- flags that tell Home what to reload

    public void setChanged(boolean value) {
        putBoolean(R.string.pref_key__changed, value);
    }

    public boolean isChanged() {
        return getBoolean(R.string.pref_key__changed, false);
    }

    public void setDesktopChanged(boolean value) {
        putBoolean(R.string.pref_key__desktop_changed, value);
    }

    public boolean isDesktopChanged() {
        return getBoolean(R.string.pref_key__desktop_changed, false);
    }

    public void setAppsChanged(boolean value) {
        putBoolean(R.string.pref_key__apps_changed, value);
    }

    public boolean isAppsChanged() {
        return getBoolean(R.string.pref_key__apps_changed, false);
    }

    public void setReloadRequired(boolean value) {
        putBoolean(R.string.pref_key__reload_required, value);
    }

    public boolean isReloadRequired() {
        return getBoolean(R.string.pref_key__reload_required, false);
    }

    public void setNeedsRestart(boolean value) {
        putBoolean(R.string.pref_key__needs_restart, value);
    }

    public boolean isNeedsRestart() {
        return getBoolean(R.string.pref_key__needs_restart, false);
    }

    public void setDefaultAppChanged(boolean value) {
        putBoolean(R.string.pref_key__default_app_changed, value);
    }

    public boolean isDefaultAppChanged() {
        return getBoolean(R.string.pref_key__default_app_changed, false);
    }

    /** False after a restore asks Home to set up its desktop again. */
    public void setInitialized(boolean value) {
        putBoolean(R.string.pref_key__initialized, value);
    }

    public boolean isInitialized() {
        return getBoolean(R.string.pref_key__initialized, false);
    }
}
