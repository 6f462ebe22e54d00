package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.provider.Telephony;

import com.lorlarix.appcon.calendar.ViewCalendarActivity;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

/**
 * The device's default app for each role, by index: 0 this launcher, 1 phone, 2 sms, 3 browser,
 * 4 settings, 5 contacts, 6 calendar, 7 camera, 8 clock, 9 maps, 10 store, 11 calculator,
 * 12 gallery, 13 file manager, 14 music, 15 sound recorder, 16 email. packages holds the package
 * (empty when no app serves the role) and classNames the activity, at the same index. The other
 * list names are the same list. items are the desktop page transitions, by index.
 */
public final class DefaultAppLists {
    public static final ArrayList packages = new ArrayList();
    public static final ArrayList defaultPackages = packages;
    public static final ArrayList packageNames = packages;
    public static final ArrayList packageList = packages;
    public static final ArrayList apps = packages;
    public static final ArrayList classNames = new ArrayList();

    public static final Transition[] items = {new Transition("Default"), new Transition("Depth"),
            new Transition("Zoom out"), new Transition("Cube"), new Transition("Rotate")};

    /** A desktop page transition, shown by name in the transition picker. */
    public static final class Transition {
        public final String name;

        Transition(String name) {
            this.name = name;
        }
    }

    private DefaultAppLists() {
    }

    public static synchronized void initDefaults(Context context) {
        Intent[] roles = {
                new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName()).addCategory(Intent.CATEGORY_LAUNCHER),
                new Intent(Intent.ACTION_DIAL),
                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")),
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://")),
                new Intent(Settings.ACTION_SETTINGS),
                new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI),
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR),
                new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA),
                new Intent(AlarmClock.ACTION_SHOW_ALARMS),
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MAPS),
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MARKET),
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR),
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY),
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"),
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC),
                new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION),
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL),
        };
        PackageManager pm = context.getPackageManager();
        packages.clear();
        classNames.clear();
        for (int i = 0; i < roles.length; i++) {
            String pkg = "";
            String cls = "";
            if (i == 2) {
                String sms = Telephony.Sms.getDefaultSmsPackage(context);
                pkg = sms == null ? "" : sms;
            }
            if (pkg.isEmpty()) {
                // a main-selector role is matched by its selector (its category), not by MAIN alone
                Intent role = roles[i].getSelector() != null ? roles[i].getSelector() : roles[i];
                ResolveInfo info = pm.resolveActivity(role, PackageManager.MATCH_DEFAULT_ONLY);
                // Without a default the resolver's chooser answers: take the first match instead.
                if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
                    java.util.List<ResolveInfo> all = pm.queryIntentActivities(role, 0);
                    info = all.isEmpty() ? null : all.get(0);
                }
                if (info != null && info.activityInfo != null) {
                    pkg = info.activityInfo.packageName;
                    cls = info.activityInfo.name;
                }
            }
            packages.add(pkg);
            classNames.add(cls);
        }
    }

    public static boolean isClock(Item item) {
        return ClockHomeActivity.class.getName().equals(item.getClassName()) || is(item, 8);
    }

    public static boolean isCalendar(Item item) {
        return ViewCalendarActivity.class.getName().equals(item.getClassName()) || is(item, 6);
    }

    private static boolean is(Item item, int role) {
        return packages.size() > role && !"".equals(packages.get(role)) && packages.get(role).equals(item.getPackageName());
    }
}
