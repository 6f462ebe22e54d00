/*
 * Keeps one instance over the preference file base_settings, created lazily from the application.
 * Every setter writes with apply, so the new value is readable at once and saved to disk in the
 * background. Most first-run getters combine a stored flag with a remote switch, so a start screen
 * shows only while both allow it.
 */
package com.alnolor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.manager.RemoteConfigManager;

import java.util.Locale;
import java.util.Map;

/**
 * The base library's settings, kept in SharedPreferences: purchases, ad timing, first-run flags of the start
 * screens, language, font, insets and the config-load times. The app is premium exactly when a stored
 * purchase flag is true; only setPurchase writes those flags.
 */
public class BaseSettings {
    private static final String PURCHASE = "purchase_";
    private static BaseSettings instance;
    private final SharedPreferences prefs;

    private BaseSettings(Context context) {
        prefs = context.getSharedPreferences("base_settings", Context.MODE_PRIVATE);
        // Stores the install time only when the key is absent, so later launches keep the first
        // date.
        if (!prefs.contains("date_install")) {
            prefs.edit().putLong("date_install", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Synchronized so two threads can't each build an instance; BaseApplication.getInstance() must
     * already return the application on the first call.
     */
    public static synchronized BaseSettings getInstance() {
        if (instance == null) {
            instance = new BaseSettings(BaseApplication.getInstance());
        }
        return instance;
    }

    // purchases

    public boolean isPremium() {
        // Scans every stored entry, so any prefixed key with a true value counts, whatever its
        // sku; setPurchase(sku, false) clears only that one sku.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(PURCHASE) && Boolean.TRUE.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public void setPurchase(String sku, boolean purchased) {
        // The key is the prefix plus the sku, so sku "x" is stored as purchase_x.
        prefs.edit().putBoolean(PURCHASE + sku, purchased).apply();
    }

    // ads

    /** Records that a full-screen ad was just shown. */
    public void adsTimeLastShow() {
        prefs.edit().putLong("ads_time_last_show", System.currentTimeMillis()).apply();
    }

    /** True when the remote ads_interval (seconds) has passed since the last full-screen ad. */
    public boolean adsTimeLastShowCheck() {
        // With no recorded show the time is 0, so the check passes before the first full-screen
        // ad.
        long last = prefs.getLong("ads_time_last_show", 0);
        // Example: an interval of 30 gives 30000 ms; a show 20 s ago gives false, one 30 s ago
        // gives true.
        return System.currentTimeMillis() - last >= RemoteConfigManager.get().adsInterval() * 1000L;
    }

    public long adsCollapsibleShow() {
        return prefs.getLong("ads_collapsible_show", 0);
    }

    public void adsCollapsibleShow(long time) {
        prefs.edit().putLong("ads_collapsible_show", time).apply();
    }

    /** True when the remote collaps_interval (seconds) has passed since the last collapsible banner. */
    public boolean adsCollapsibleShowCheck() {
        // The time comes from adsCollapsibleShow(long); 0, the default, means never shown and
        // passes.
        return System.currentTimeMillis() - adsCollapsibleShow() >= RemoteConfigManager.get().collapsInterval() * 1000L;
    }

    // first runs

    public boolean firstOpen() {
        // True until firstOpen(false) is stored.
        return prefs.getBoolean("first_open", true);
    }

    public void firstOpen(boolean first) {
        prefs.edit().putBoolean("first_open", first).apply();
    }

    public void setFirstSplash() {
        prefs.edit().putBoolean("first_splash", false).apply();
    }

    public boolean firstLanguage() {
        // Both must hold: the stored flag is still unset and the remote languageScreen switch is
        // on. Turning the switch off skips the screen without touching the flag, so turning it
        // back on shows the screen again.
        return prefs.getBoolean("first_language", true) && RemoteConfigManager.get().languageScreen();
    }

    public void setFirstLanguage() {
        prefs.edit().putBoolean("first_language", false).apply();
    }

    public boolean firstOnboard() {
        return prefs.getBoolean("first_onboard", true) && RemoteConfigManager.get().onboardScreen();
    }

    public void setFirstOnboard() {
        prefs.edit().putBoolean("first_onboard", false).apply();
    }

    public boolean firstPermission() {
        return prefs.getBoolean("first_permission", true) && RemoteConfigManager.get().permissionScreen();
    }

    public void setFirstPermission() {
        prefs.edit().putBoolean("first_permission", false).apply();
    }

    public boolean firstWallpaper() {
        return prefs.getBoolean("first_wallpaper", true) && RemoteConfigManager.get().wallpaperScreen();
    }

    public boolean firstIAPScreen() {
        return prefs.getBoolean("first_iap_screen", true) && RemoteConfigManager.get().iapScreen();
    }

    public void setFirstWallpaper() {
        prefs.edit().putBoolean("first_wallpaper", false).apply();
    }

    public void setFirstIAPScreen() {
        prefs.edit().putBoolean("first_iap_screen", false).apply();
    }

    public long getTimeStartApp() {
        return prefs.getLong("time_start_app", 0);
    }

    public void setTimeStartApp(long time) {
        prefs.edit().putLong("time_start_app", time).apply();
    }

    // server config

    public String countryIpInfo() {
        // Empty until a country is stored.
        return prefs.getString("country_ip_info", "");
    }

    public void countryIpInfo(String country) {
        prefs.edit().putString("country_ip_info", country).apply();
    }

    public long updateDataConfig() {
        // 0 until the time of a config load is stored.
        return prefs.getLong("update_data_config", 0);
    }

    public void updateDataConfig(long time) {
        prefs.edit().putLong("update_data_config", time).apply();
    }

    public long processUpdate() {
        return prefs.getLong("process_update", 0);
    }

    public void processUpdate(long time) {
        prefs.edit().putLong("process_update", time).apply();
    }

    public long getDateInstall() {
        return prefs.getLong("date_install", 0);
    }

    /** A long stored under the name of the string resource resKey. */
    public long get(int resKey, long def) {
        // The key is the text of the string resource, so that text must not be translated, or the
        // key would change with the language.
        return prefs.getLong(BaseApplication.getInstance().getString(resKey), def);
    }

    public void put(int resKey, long value) {
        prefs.edit().putLong(BaseApplication.getInstance().getString(resKey), value).apply();
    }

    // language, font, insets

    /** The chosen language code; the device's until one is chosen. */
    public String language() {
        // Locale.getDefault is read at each call, so until a language is stored the value follows
        // the device's current default.
        return prefs.getString("language", Locale.getDefault().getLanguage());
    }

    public void language(String language) {
        prefs.edit().putString("language", language).apply();
    }

    public Locale locale() {
        // Built from the language code alone, so no country or script part is kept.
        return new Locale(language());
    }

    /** The name of a BaseTypeface.STYLE. */
    public String currentFont() {
        return prefs.getString("current_font", BaseTypeface.STYLE.SF_Pro.name());
    }

    public void setCurrentFont(String font) {
        prefs.edit().putString("current_font", font).apply();
    }

    public int insetTop() {
        // 0 until a StatusBarEmpty receives a nonzero top inset and stores it.
        return prefs.getInt("inset_top", 0);
    }

    public void insetTop(int inset) {
        prefs.edit().putInt("inset_top", inset).apply();
    }

    public int insetBottom() {
        // 0 until a NavigationBarEmpty receives a nonzero bottom inset and stores it.
        return prefs.getInt("inset_bottom", 0);
    }

    public void insetBottom(int inset) {
        prefs.edit().putInt("inset_bottom", inset).apply();
    }
}
