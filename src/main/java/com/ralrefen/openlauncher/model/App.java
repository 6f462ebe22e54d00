/*
 * Represents one launchable app entry, built either from explicit label, package and class strings
 * or from a LauncherActivityInfo whose values are resolved lazily and stored in fields. getIconApp
 * prefers a cached bitmap keyed by package_class. Without one, it uses getIconDefault, which
 * memoizes a bitmap that getIconDefaultOld picks from an icon pack, bundled drawables or the
 * system icon, and it schedules cacheIconDefault to write that file. resetEdit clears the derived
 * strings, the memoized bitmap and the cache file so all of them are recomputed. Equality and
 * hashing depend only on package and class name.
 */
package com.ralrefen.openlauncher.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lorlarix.appcon.calculator.CalculatorActivity;
import com.lorlarix.appcon.calendar.ViewCalendarActivity;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.activity.start.SplashActivity;
import com.ralrefen.openlauncher.ai.AIActivity;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.io.File;

import unnamed.AppSettings;
import unnamed.DefaultAppLists;
import unnamed.HomeDatabase;
import unnamed.IconCallback;
import unnamed.IconDrawable;
import unnamed.LauncherUtils;

public class App {
    /**
     * The empty default makes getLabel look up a stored or system label on first use.
     */
    private String label = "";
    private String labelSearch;
    private String firstChar;
    private String packageName = "";
    private String className = "";
    private int categoryId = -1;
    private LauncherActivityInfo launcherActivityInfo;
    private UserHandle _userHandle;
    /**
     * Memoized result of getIconDefaultOld, cleared by resetEdit.
     */
    private Bitmap iconDefault = null;

    /**
     * Entries built this way have no LauncherActivityInfo, so getIconDefaultOld matches their
     * class name against the launcher's own activities.
     */
    public App(String label, String packageName, String className) {
        this.label = label;
        this.packageName = packageName;
        this.className = className;
    }

    /**
     * Package, class and label stay empty here and are filled on first call to their getters.
     */
    public App(LauncherActivityInfo launcherActivityInfo, UserHandle _userHandle) {
        this.launcherActivityInfo = launcherActivityInfo;
        this._userHandle = _userHandle;
    }

    private static void postImageDrawableOnView(ImageView imageView, Drawable drawable) {
        // Deferring through post lets a background callback hand over the drawable while
        // setImageDrawable runs on the view's own thread.
        imageView.post(() -> setImageDrawable(imageView, drawable));
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    private Drawable getDrawable(int d) {
        return BaseApplication.getInstance().getResources().getDrawable(d, null);
    }

    /**
     * Chooses the uncached icon. A custom icon pack always wins. Without LauncherActivityInfo, the
     * class name picks a bundled drawable, and an unmatched class leaves null. Otherwise, the
     * package's index in DefaultAppLists.packages picks one. Indexes with no case, including -1
     * for unlisted packages, fall back to the activity's system icon. The ios26 setting selects
     * the _26 variant where one exists.
     */
    private Drawable getIconDefaultOld() {
        Drawable drawable = null;
        if (IconPackManager.get().customIconPack())
            drawable = IconPackManager.get().getIcon(this);
        else {
            boolean isIos26 = AppSettings.getInstance().isIos26Icons();
            if (launcherActivityInfo == null) {
                if (getClassName().equals(AIActivity.class.getName())) {
                    drawable = getDrawable(R.drawable.ic_ios_ai);
                } else if (getClassName().equals(WeatherActivity.class.getName())) {
                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_weather_26 : R.drawable.ic_ios_weather);
                } else if (getClassName().equals(ThemeActivity.class.getName())) {
                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_theme_26 : R.drawable.ic_ios_theme);
                } else if (getClassName().equals(WidgetsThemeActivity.class.getName())) {
                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_widgets_26 : R.drawable.ic_ios_widgets);
                } else if (getClassName().equals(CalculatorActivity.class.getName())) {
                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_calculator_26 : R.drawable.ic_ios_calculator);
                } else if (getClassName().equals(ViewCalendarActivity.class.getName())) {
                    drawable = getDrawable(R.drawable.ic_ios_calendar);
                } else if (getClassName().equals(PhotosActivity.class.getName())) {
                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_gallery_26 : R.drawable.ic_ios_gallery);
                } else if (getClassName().equals(ClockHomeActivity.class.getName())) {
                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_clock_kim_26 : R.drawable.ic_ios_clock_kim);
                }
            } else {
                switch (DefaultAppLists.packages.indexOf(getPackageName())) {
                    case 0: {
                        // Package index 0 only gets the launcher icon for the SettingsActivity
                        // class name, which getClassName substitutes for this launcher's splash
                        // activity. Other classes fall through to the system icon.
                        if (getClassName().equals(SettingsActivity.class.getName())) {
                            drawable = getDrawable(R.mipmap.ic_app_launcher);
                        }
                        break;
                    }
                    case 1: {
                        try {
                            String call = (String) DefaultAppLists.packages.get(1);
                            String sms = (String) DefaultAppLists.packages.get(5);
                            // When entries 1 and 5 name the same package, one app serves both
                            // roles, and the class index tells them apart: here, class index 1
                            // gets the contacts icon and any other gets the phone icon. If a
                            // lookup throws, for example because the list is shorter than six
                            // entries, the phone icon is used.
                            if (call.equals(sms)) {
                                int id = DefaultAppLists.classNames.indexOf(getClassName());
                                if (id != 1)
                                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_phonecall_26 : R.drawable.ic_ios_phonecall);
                                else
                                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_contacts_26 : R.drawable.ic_ios_contacts);
                            } else
                                drawable = getDrawable(isIos26 ? R.drawable.ic_ios_phonecall_26 : R.drawable.ic_ios_phonecall);
                        } catch (Exception ignored) {
                            drawable = getDrawable(isIos26 ? R.drawable.ic_ios_phonecall_26 : R.drawable.ic_ios_phonecall);
                        }
                        break;
                    }
                    case 2: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_sms_26 : R.drawable.ic_ios_sms);
                        break;
                    }
                    case 3: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_web_26 : R.drawable.ic_ios_web);
                        break;
                    }
                    case 4: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_settings_26 : R.drawable.ic_ios_settings);
                        break;
                    }
                    case 5: {
                        try {
                            String call = (String) DefaultAppLists.packages.get(1);
                            String sms = (String) DefaultAppLists.packages.get(5);
                            // The same shared-package check as case 1, mirrored: class index 0
                            // gets the phone icon and any other gets contacts, with contacts as
                            // the fallback on error.
                            if (call.equals(sms)) {
                                int id = DefaultAppLists.classNames.indexOf(getClassName());
                                if (id != 0)
                                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_contacts_26 : R.drawable.ic_ios_contacts);
                                else
                                    drawable = getDrawable(isIos26 ? R.drawable.ic_ios_phonecall_26 : R.drawable.ic_ios_phonecall);
                            } else
                                drawable = getDrawable(isIos26 ? R.drawable.ic_ios_contacts_26 : R.drawable.ic_ios_contacts);
                        } catch (Exception ignored) {
                            drawable = getDrawable(isIos26 ? R.drawable.ic_ios_contacts_26 : R.drawable.ic_ios_contacts);
                        }
                        break;
                    }
                    case 7: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_camera_26 : R.drawable.ic_ios_camera);
                        break;
                    }
                    case 9: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_maps_26 : R.drawable.ic_ios_maps);
                        break;
                    }
                    case 10: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_store_26 : R.drawable.ic_ios_store);
                        break;
                    }
                    case 13: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_filemanager_26 : R.drawable.ic_ios_filemanager);
                        break;
                    }
                    case 14: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_music_player_26 : R.drawable.ic_ios_music_player);
                        break;
                    }
                    case 15: {
                        drawable = getDrawable(isIos26 ? R.drawable.ic_ios_record_audio_26 : R.drawable.ic_ios_record_audio);
                        break;
                    }
                    case 16: {
                        // Even within index 16, only this one package name is given the bundled
                        // mail icon. Any other package at that index keeps its system icon.
                        if (getPackageName().equals("com.google.android.gm")) {
                            drawable = getDrawable(isIos26 ? R.drawable.ic_ios_email_26 : R.drawable.ic_ios_email);
                        }
                        break;
                    }
                }

                try {
                    // A failure while loading the system icon is swallowed and leaves the result
                    // null, which getIconDefault then returns as null.
                    if (drawable == null && launcherActivityInfo != null)
                        drawable = new IconDrawable(launcherActivityInfo.getIcon(0));
                } catch (Throwable ignored) {
                }
            }
        }
        return drawable;
    }

    /**
     * Writes the default icon as a bitmap sized to the configured icon size, under the same
     * package_class key that getIconApp reads. It does nothing if the file already exists. Any
     * exception, including a null default icon, is swallowed, so no file is written.
     */
    public void cacheIconDefault() {
        try {
            String _dir = BaseApplication.getInstance().getFilesDir() + "/iconCache/" + getPackageName() + "_" + getClassName() + ".png";
            File f = new File(_dir);
            if (f.exists()) return;
            Drawable drawable = getIconDefault();
            drawable.setBounds(0, 0, AppSettings.getInstance().getIconSize(), AppSettings.getInstance().getIconSize());
            LauncherUtils.cacheIconBitmap(BaseApplication.getInstance(), LauncherUtils.drawableToBitmap(drawable), getPackageName() + "_" + getClassName());
        } catch (Exception ignored) {
        }
    }

    public static void runLoadIconApp(App app, IconCallback iconCallback) {
        // The callback runs on whichever thread calls this method. loadIconApp sends it through
        // Tasks.call.
        iconCallback.finished(app.getIconApp());
    }

    @Override
    public boolean equals(Object obj) {
        // This matches hashCode, which hashes the same two values, so entries with equal package
        // and class collapse in hash sets and maps.
        if (obj instanceof App) {
            App a = (App) obj;
            return this.getPackageName().equals(a.getPackageName())
                    && this.getClassName().equals(a.getClassName());
        }
        return false;
    }

    public String formatSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The integer part of log base 1024 picks the unit. For example, 1536 bytes gives about
        // 1.06, so 1, and prints "1.50 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return String.format("%.2f %s", size / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    public String getAppSize(Context context) {
        try {
            LauncherActivityInfo info = getLauncherActivityInfo();
            String packageName = info.getComponentName().getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // sourceDir is the base APK path, so the size covers only that file, not data or
            // cache. A package that is not installed reports "0 B".
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            String apkPath = applicationInfo.sourceDir;
            File file = new File(apkPath);
            long sizeInBytes = file.length();
            return formatSize(sizeInBytes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "0 B";
        }
    }

    public String getAppVersionName(Context context) {
        try {
            LauncherActivityInfo info = getLauncherActivityInfo();
            String packageName = info.getComponentName().getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // If the package is not found, "N/A" is returned instead.
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "N/A";
        }
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getClassName() {
        // Resolved once and stored. Entries built from plain strings keep the class they were
        // given.
        if (className.equals("")) {
            // This launcher's own splash activity is reported as SettingsActivity, so the icon
            // switch and anything keyed by class name treat it as the settings entry.
            if (getPackageName().equals(BaseApplication.getInstance().getPackageName()) && launcherActivityInfo.getName().equals(SplashActivity.class.getName())) {
                className = SettingsActivity.class.getName();
            } else if (launcherActivityInfo != null) {
                className = launcherActivityInfo.getName();
            }
        }
        return className;
    }

    public ComponentName getComponentName() {
        return new ComponentName(getPackageName(), getClassName());
    }

    public String getFirstChar() {
        // Uppercased first character of the label with accents removed. It is recomputed after
        // resetEdit sets the field to "".
        if (TextUtils.isEmpty(firstChar))
            firstChar = BaseUtils.removeAccent(String.valueOf(getLabel().charAt(0)).toUpperCase(), false, false);
        return firstChar;
    }

    /**
     * Synchronized so concurrent loads of one entry do not interleave. A cached bitmap is wrapped
     * with the icon pack's backing when a custom pack is active, and in IconDrawable otherwise. A
     * cache miss returns the default icon now and fills the cache in the background for later
     * calls.
     */
    public synchronized Drawable getIconApp() {
        BitmapDrawable d = LauncherUtils.loadIconDrawable(BaseApplication.getInstance(), getPackageName() + "_" + getClassName());
        if (null != d) {
            if (IconPackManager.get().customIconPack())
                return IconPackManager.get().getIcon(d, IconPackManager.get().getBack(Item.newAppItem(this)));
            else
                return new IconDrawable(d);
        } else {
            Tasks.call(() -> cacheIconDefault());
            return getIconDefault();
        }
    }

    public Drawable getIconDefault() {
        // A null drawable leaves the field null, so the lookup is retried on every call.
        if (null == iconDefault) {
            Drawable drawable = getIconDefaultOld();
            if (null != drawable)
                iconDefault = LauncherUtils.drawableToBitmap(drawable);
        }
        // Each call returns a new BitmapDrawable over the shared bitmap, so bounds or state set on
        // one does not affect others.
        return null != iconDefault ? new BitmapDrawable(BaseApplication.getInstance().getResources(), iconDefault) : null;
    }

    public String getLabel() {
        // The lookup order is the label stored on the matching home database item, then the
        // activity's own label with trimExt applied, then the "unknown" string resource. The first
        // non-empty result is kept in the field, so later calls skip the lookups.
        if (TextUtils.isEmpty(this.label)) {
            Item item = HomeDatabase.getInstance().getItemByIntent(Item.toIntent(App.this));
            if (item != null) this.label = item.getLabel();
        }
        if (TextUtils.isEmpty(this.label) && this.launcherActivityInfo != null) {
            this.label = BaseUtils.trimExt(this.launcherActivityInfo.getLabel().toString());
        }
        if (TextUtils.isEmpty(this.label)) {
            this.label = Application.instance.getString(R.string.unknown);
        }
        return this.label;
    }

    public LauncherActivityInfo getLauncherActivityInfo() {
        return launcherActivityInfo;
    }

    public String getPackageName() {
        try {
            // Filled from the component once when it is empty. An exception is logged and the
            // current, possibly empty, value is returned.
            if (TextUtils.isEmpty(packageName) && null != launcherActivityInfo)
                packageName = launcherActivityInfo.getComponentName().getPackageName();
        } catch (Exception e) {
            Log.e("getPackageName", e);
        }
        return packageName;
    }

    public String get_labelSearch() {
        // Accent-stripped form of the label used for searching, cached until resetEdit sets it to
        // "".
        if (TextUtils.isEmpty(labelSearch))
            labelSearch = BaseUtils.removeAccent(getLabel(), true, true);
        return labelSearch;
    }

    @Override
    public int hashCode() {
        // Both names come from the lazy getters, so hashing can trigger their first resolution.
        return (getPackageName() + "/" + getClassName()).hashCode();
    }

    public void loadIconApp(IconCallback iconCallback) {
        Tasks.call(() -> runLoadIconApp(this, iconCallback));
    }

    /**
     * Applies a new label and clears everything derived from it or from the icon. Deleting the
     * cached file makes the next getIconApp rebuild it. The app library is refreshed afterwards,
     * and any failure in deleting or refreshing is swallowed.
     */
    public void resetEdit(String label) {
        this.label = label;
        this.labelSearch = "";
        this.firstChar = "";
        this.iconDefault = null;
        try {
            new File(BaseApplication.getInstance().getFilesDir() + "/iconCache/" + getPackageName() + "_" + getClassName() + ".png").delete();
            Home.instance.views.appLibrary.refresh(true);
        } catch (Exception ignored) {
        }
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String toString() {
        // Goes through the getters, so printing can trigger label resolution and the database
        // lookup.
        return "App{" + "label='" + getLabel() + '\'' + ", packageName='" + getPackageName() + '\'' + ", className='" + getClassName() + '\'' + '}';
    }

    public void loadIconApp(ImageView imageView) {
        // The loaded drawable is posted to the view rather than set directly, because the callback
        // is reached through Tasks.call.
        loadIconApp(drawable -> postImageDrawableOnView(imageView, drawable));
    }
}
