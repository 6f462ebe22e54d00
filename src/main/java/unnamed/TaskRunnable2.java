/*
 * Runs one job chosen by the kind byte each constructor sets, with owner, data and timestamp as
 * that job's inputs. Kind 0 updates the static SessionTracker.current session for an event time,
 * reporting and reopening it after a gap longer than the timeout. Kind 1 builds the app list from
 * every user profile and adds built-in entries. It then seeds desktop items, the more-apps folder
 * and the dock through HomeDatabase and publishes the list to the AppManager, trying again while
 * the list stays empty. Kind 2 forwards a timestamp and channel to a dispatcher; other kinds hand
 * their fields to static methods.
 */
package unnamed;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;

import com.lorlarix.appcon.calculator.CalculatorActivity;
import com.lorlarix.appcon.calendar.ViewCalendarActivity;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.ai.AIActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseConfig;
import com.alnolor.base.utils.Log;
import com.ironsource.Ia;
import com.ironsource.Za;
import com.launcher.launcher2022.R;
import com.unity3d.mediation.LevelPlayAdError;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskRunnable2 implements Runnable {
    /**
     * Its type depends on kind: a Context for 0, LauncherApps for 1, a SessionOwner for 2 and the
     * error payload for 4, and run casts it to match.
     */
    public final Object owner;
    /**
     * Kind 0 treats it as the event time in milliseconds, and kind 1 as the start time for its
     * elapsed-time log; other kinds pass it through unchanged.
     */
    public final long timestamp;
    /**
     * A String name for kind 0 and a channel for kind 2, the AppManager for kind 1, and the first
     * argument of the static call for kinds 3, 4 and any other value.
     */
    public final Object data;
    public final byte kind;

    public TaskRunnable2(SessionOwner owner, long timestamp, String channel) {
        this.kind = 2;
        this.owner = owner;
        this.timestamp = timestamp;
        this.data = channel;
    }

    /**
     * The caller picks kind, and the objects must match the casts run applies for it, or run
     * throws ClassCastException.
     */
    public TaskRunnable2(Object data, Object owner, long timestamp, byte kind) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    /**
     * Arguments are stored crosswise, the first into data and the error into owner, to match the
     * argument order of the kind-4 call.
     */
    public TaskRunnable2(Za owner, long timestamp, LevelPlayAdError payload) {
        this.kind = 4;
        this.data = owner;
        this.timestamp = timestamp;
        this.owner = payload;
    }

    /**
     * Kind 0 keeps the context in owner and the id string in data.
     */
    public TaskRunnable2(Context context, String id, long timestamp) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.data = id;
        this.owner = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdSession session;
                long time = this.timestamp;
                String name = (String) this.data;
                var context = ((Context) this.owner);
                var sessionInfo = SessionTracker.current;
                // lastTime is null when there is no session or the session has no recorded time,
                // and in either case neither the timeout check nor the count logic runs.
                var lastTime = sessionInfo != null ? (Long) sessionInfo.lastTime : null;

                // The first event opens a session stamped with its time and starts reporting for
                // it.
                if (SessionTracker.current == null) {
                    SessionTracker.current = new AdSession(Long.valueOf(time), null);
                    SessionReporter.start(context, name, SessionTracker.appId);
                } else if (lastTime != null) {
                    var pastTime = time - lastTime;
                    String tag = SessionTracker.TAG;
                    com.facebook.internal.t settings = com.facebook.internal.w.b(com.facebook.p.b());
                    // The timeout is 1000 times the b field of the looked-up object, or 1000 × 60
                    // = 60000 ms when the lookup yields null.
                    var timeout = 1000 * (settings == null ? 60 : settings.b);
                    // Example with the 60000 ms default: lastTime 10000 and time 75000 give a gap
                    // of 65000, so the old session is reported before a new one replaces it; the
                    // report comes first because it is passed SessionTracker.current.
                    if (pastTime > timeout) {
                        SessionReporter.report(name, SessionTracker.current, SessionTracker.appId);
                        SessionReporter.start(context, name, SessionTracker.appId);
                        SessionTracker.current = new AdSession(Long.valueOf(time), null);
                    } else if (pastTime > 1000L && (session = SessionTracker.current) != null) {
                        session.count++;
                    }
                }

                // Whichever session is now current, new or continued, records this event time and
                // is then flushed.
                var latest = SessionTracker.current;
                if (latest != null) {
                    latest.lastTime = time;
                }
                latest = SessionTracker.current;
                if (latest != null) {
                    latest.flush();
                }
                break;
            }

            case 1: {
                AppManager appManager = (AppManager) this.data;
                LauncherApps launcherApps = (LauncherApps) this.owner;
                long startTime = this.timestamp;
                // apps is the manager's shared list and stays untouched until a pass finds at
                // least one app. A new pass starts only while loadedApps is still empty, so
                // creating loadedApps once, outside the loop, still gives each pass an empty
                // start.
                ArrayList apps = appManager.apps;
                ContainerType desktop = ContainerType.Desktop;
                Context context = appManager.context;
                ArrayList loadedApps = new ArrayList();
                // retries every 3 seconds until at least one app has been loaded
                while (true) {
                    try {
                        try {
                            // If setting up the default package lists fails, the error is logged
                            // and loading goes on.
                            DefaultAppLists.initDefaults(context);
                        } catch (Exception e) {
                            Log.e("add package name default", e);
                        }
                        // Dock candidates are matched against entries 1 to 4 of the default
                        // package list; entry 0 is never used for them, and all four are cleared
                        // on each pass.
                        App dockApp1 = null;
                        App dockApp2 = null;
                        App dockApp3 = null;
                        App dockApp4 = null;
                        int defaultCount = 0;
                        // On API 26 and later the profiles come from LauncherApps, and on earlier
                        // releases from UserManager.
                        for (UserHandle userHandle : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? launcherApps.getProfiles() : ((UserManager) context.getSystemService(Context.USER_SERVICE)).getUserProfiles())) {
                            Iterator<LauncherActivityInfo> activities = launcherApps.getActivityList(null, userHandle).iterator();
                            // defaultIndex carries over from one profile to the next, so a later
                            // profile's default-package apps are inserted after those already at
                            // the front.
                            int defaultIndex = defaultCount;

                            while (activities.hasNext()) {
                                LauncherActivityInfo info = activities.next();
                                App launcherApp = new App(info, userHandle);
                                // Matching stops once all four slots are filled. Until then, a
                                // later activity from the same package replaces the earlier one,
                                // and an exception from a lookup leaves the slots unchanged.
                                if (dockApp1 == null || dockApp2 == null || dockApp3 == null || dockApp4 == null) {
                                    try {
                                        if (launcherApp.getPackageName().equals(DefaultAppLists.defaultPackages.get(1))) {
                                            dockApp1 = launcherApp;
                                        } else if (launcherApp.getPackageName().equals(DefaultAppLists.defaultPackages.get(2))) {
                                            dockApp2 = launcherApp;
                                        } else if (launcherApp.getPackageName().equals(DefaultAppLists.defaultPackages.get(3))) {
                                            dockApp3 = launcherApp;
                                        } else if (launcherApp.getPackageName().equals(DefaultAppLists.defaultPackages.get(4))) {
                                            dockApp4 = launcherApp;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                                // Default-package apps go to the front. The app's own
                                // SettingsActivity goes to index 0 and its other activities to
                                // index 1 (index 0 on an empty list). Other default packages go to
                                // defaultIndex, which never exceeds the list size, because it
                                // starts at defaultCount and grows by one with each such insert.
                                if (DefaultAppLists.defaultPackages.contains(launcherApp.getPackageName())) {
                                    if (launcherApp.getPackageName().equals(context.getPackageName())) {
                                        if (launcherApp.getClassName().equals(SettingsActivity.class.getName())) {
                                            loadedApps.add(0, launcherApp);
                                        } else {
                                            loadedApps.add(!loadedApps.isEmpty() ? 1 : 0, launcherApp);
                                        }
                                    } else {
                                        loadedApps.add(defaultIndex, launcherApp);
                                    }
                                    defaultIndex++;
                                } else {
                                    // Only non-default apps are checked for duplicates, and they
                                    // are appended after the front block.
                                    if (!loadedApps.contains(launcherApp)) {
                                        loadedApps.add(launcherApp);
                                    }
                                }
                            }
                            defaultCount = defaultIndex;
                        }
                        // Index 1 is valid only when the list already has an element. After these
                        // inserts the order is weather 1, calculator 2, calendar 3, photos 4,
                        // clock 5, theme 6 and AI 7, and every app that was at index 1 or later
                        // moves down.
                        if (loadedApps.size() > 0) {
                            loadedApps.add(1, new App(context.getString(R.string.weather_detail_app_label), context.getPackageName(), WeatherActivity.class.getName()));
                            loadedApps.add(2, new App(context.getString(R.string.app_name_calculator), context.getPackageName(), CalculatorActivity.class.getName()));
                            loadedApps.add(3, new App(context.getString(R.string.app_name_calendar), context.getPackageName(), ViewCalendarActivity.class.getName()));
                            loadedApps.add(4, new App(context.getString(R.string.app_name_photo), context.getPackageName(), PhotosActivity.class.getName()));
                            loadedApps.add(5, new App(context.getString(R.string.app_name_clock), context.getPackageName(), ClockHomeActivity.class.getName()));

                            App themeApp = new App(context.getString(R.string.theme_title), context.getPackageName(), ThemeActivity.class.getName());
                            loadedApps.add(6, themeApp);

                            loadedApps.add(7, new App(context.getString(R.string.ai_label), context.getPackageName(), AIActivity.class.getName()));

                            Item newThemeApp = Item.newAppItem(themeApp);
                            // An x or y of -1 from newAppItem marks the theme item as unplaced, so
                            // it goes to column 2, row 3 of page 0 and is saved; an item that
                            // already has a place keeps it.
                            if (newThemeApp.getX() == -1 || newThemeApp.getY() == -1) {
                                newThemeApp.setX(2);
                                newThemeApp.setY(3);
                                newThemeApp.setPage(0);
                                newThemeApp.setItemPosition(desktop);
                                newThemeApp.setState(1);
                                HomeDatabase.getInstance().saveItemWithChildren(newThemeApp);
                                // the desktop's first fill also places the App Library item, the library's opener
                                Item library = Item.newActionItem(Item.ACTION_AL);
                                // a fixed id, as the more-apps folder's: a load running meanwhile saves the same row
                                library.setItemId(-1235);
                                library.setItemPosition(desktop);
                                HomeDatabase.getInstance().saveItem(library);
                            }

                            App widgetsApp = new App(context.getString(R.string.widgets), context.getPackageName(), WidgetsThemeActivity.class.getName());
                            // Inserting at 7 again puts widgets before the AI entry, which moves
                            // to index 8.
                            loadedApps.add(7, widgetsApp);

                            Item newWidgetApp = Item.newAppItem(widgetsApp);
                            // Same rule as for the theme item, one column to the right at column
                            // 3, row 3.
                            if (newWidgetApp.getX() == -1 || newWidgetApp.getY() == -1) {
                                newWidgetApp.setX(3);
                                newWidgetApp.setY(3);
                                newWidgetApp.setPage(0);
                                newWidgetApp.setItemPosition(desktop);
                                newWidgetApp.setState(1);
                                HomeDatabase.getInstance().saveItemWithChildren(newWidgetApp);
                            }

                            // With the folder setting on, the more-apps group with fixed id -1234
                            // is loaded or created and then filled. With the setting off, the row
                            // with that id is deleted through a bare Item that carries only the
                            // id.
                            if (BaseApplication.getInstance().getBaseConfig().getConfig_apps().isShowIconFolder()) {
                                Item item = HomeDatabase.getInstance().getItemById(-1234);
                                if (item == null) {
                                    item = new Item();
                                    item.setItemId(-1234);
                                    item.type = Item.Type.GROUP;
                                    item.spanX = 1;
                                    item.spanY = 1;
                                    item.setLabel(context.getString(R.string.settings_more_apps_title));
                                    item.setState(1);
                                    item.setItemPosition(desktop);
                                    // Only a newly created folder gets a position, and a stored
                                    // one keeps its own. The scan starts at column 1 on row
                                    // max(rowCount - 2, 0) of page 0 and moves right, then to
                                    // column 0 of the next row after column columns - 1, then to
                                    // cell 0,0 of the next page after row rows - 1. Example with 5
                                    // rows and 4 columns: 1,3 → 2,3 → 3,3 → 0,4 → … → 3,4 → page 1
                                    // at 0,0, stopping at the first free cell.
                                    int max = Math.max(Preferences.getInstance().getRowCount() - 2, 0);
                                    int columns = Preferences.getInstance().getColumnCount();
                                    int rows = Preferences.getInstance().getRowCount();
                                    int y = max;
                                    int x = 1;
                                    int page = 0;
                                    // look for the first free desktop cell, starting near the bottom rows
                                    while (HomeDatabase.getInstance().getDesktopItemAt(x, y, page) != null) {
                                        if (x != columns - 1 && (y != rows || x != columns)) {
                                            x++;
                                            continue;
                                        }
                                        if (y == rows - 1) {
                                            page++;
                                            x = 0;
                                            y = 0;
                                            continue;
                                        }
                                        y++;
                                        x = 0;
                                    }
                                    item.setX(x);
                                    item.setY(y);
                                    item.setPage(page);
                                }
                                // A tool entry is added only when no child already has the same
                                // label, so neither repeated passes nor the more-apps loop below
                                // duplicate a label.
                                Iterator<BaseConfig.more_apps> tools = Application.instance.getBaseConfig().getMore_tool().iterator();
                                while (tools.hasNext()) {
                                    BaseConfig.more_apps tool = tools.next();
                                    Item toolItem = Item.newAppAds(tool);
                                    boolean exists = false;
                                    Iterator<Item> children = item.getGroupItems().iterator();
                                    while (true) {
                                        if (!children.hasNext()) {
                                            break;
                                        } else if (children.next().getLabel().equals(toolItem.getLabel())) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                    if (!exists) {
                                        item.addChildItem(toolItem);
                                        // future.get() blocks this thread until the icon loads. A
                                        // failure jumps to the outer catch and skips the rest of
                                        // this pass's database and dock work, though the list is
                                        // still published below, and finally still clears the
                                        // request.
                                        var request = com.bumptech.glide.Glide.with(context).asBitmap().load(tool.getIcon());
                                        var future = request.submit();
                                        try {
                                            LauncherUtils.saveIconFile(context, (Bitmap) future.get(), toolItem.getId() + "");
                                        } finally {
                                            com.bumptech.glide.Glide.with(context).clear(future);
                                        }
                                    }
                                }
                                // Same label check and icon download as for the tools, now against
                                // children that include the tools just added.
                                Iterator<BaseConfig.more_apps> moreApps = Application.instance.getBaseConfig().getMore_apps().iterator();
                                while (moreApps.hasNext()) {
                                    BaseConfig.more_apps moreApp = moreApps.next();
                                    Item moreAppItem = Item.newAppAds(moreApp);
                                    boolean exists = false;
                                    Iterator<Item> children = item.getGroupItems().iterator();
                                    while (true) {
                                        if (!children.hasNext()) {
                                            break;
                                        } else if (children.next().getLabel().equals(moreAppItem.getLabel())) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                    if (!exists) {
                                        item.addChildItem(moreAppItem);
                                        var request = com.bumptech.glide.Glide.with(context).asBitmap().load(moreApp.getIcon());
                                        var future = request.submit();
                                        try {
                                            LauncherUtils.saveIconFile(context, (Bitmap) future.get(), moreAppItem.getId() + "");
                                        } finally {
                                            com.bumptech.glide.Glide.with(context).clear(future);
                                        }
                                    }
                                }

                                // A group left with no children is deleted instead of saved.
                                item.autoArrange();
                                if (item.getGroupItems().size() == 0) {
                                    HomeDatabase.getInstance().deleteItem(item, false);
                                } else {
                                    HomeDatabase.getInstance().saveItemWithChildren(item);
                                }
                            } else {
                                Item folderItem = new Item();
                                folderItem.setItemId(-1234);
                                HomeDatabase.getInstance().deleteItem(folderItem, true);
                            }
                        }
                        // failures while filling the dock are ignored
                        try {
                            // The dock is seeded only while this preference, which defaults to
                            // true, is still set. The flag is cleared after the loop below even
                            // when that loop fails. An exception while inserting the four matched
                            // apps skips the clearing, so the next run tries again.
                            if (Preferences.getInstance().getBoolean(R.string.pref_key_is_first_add_dock, true)) {
                                if (dockApp1 != null) {
                                    HomeDatabase.getInstance().insertIntoFreeDockSlot(Item.newAppItemDock(dockApp1));
                                }
                                if (dockApp2 != null) {
                                    HomeDatabase.getInstance().insertIntoFreeDockSlot(Item.newAppItemDock(dockApp2));
                                }
                                if (dockApp3 != null) {
                                    HomeDatabase.getInstance().insertIntoFreeDockSlot(Item.newAppItemDock(dockApp3));
                                }
                                if (dockApp4 != null) {
                                    HomeDatabase.getInstance().insertIntoFreeDockSlot(Item.newAppItemDock(dockApp4));
                                }
                                // After the four matched apps, entries from index 4 on fill free
                                // slots until insertIntoFreeDockSlot returns -1 or the list ends.
                                // With the built-ins in place, index 4 is the photos entry,
                                // followed by clock, theme, widgets and AI.
                                int index = 4;
                                try {
                                    while (true) {
                                        if (index < loadedApps.size()) {
                                            if (HomeDatabase.getInstance().insertIntoFreeDockSlot(Item.newAppItemDock((App) loadedApps.get(index))) == -1) {
                                                break;
                                            }
                                            index++;
                                        } else {
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("add dock default 1 " + e.getMessage());
                                }
                                Preferences.getInstance().putBoolean(R.string.pref_key_is_first_add_dock, false);
                            }
                        } catch (Exception ignored) {
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("add dock default 0 "));
                    }
                    // The shared list's contents are replaced in place rather than the list being
                    // swapped. Then showApps is cleared, the time since timestamp is logged in
                    // milliseconds, and the listener is notified if set; ready is set last.
                    if (loadedApps.size() > 0) {
                        apps.clear();
                        apps.addAll(loadedApps);
                        appManager.showApps = null;
                        Log.i("------------ done get all apps " + (System.currentTimeMillis() - startTime));
                        var listener = appManager.listener;
                        if (listener != null) {
                            listener.onAppInitialized();
                        }
                        appManager.ready = true;
                        return;
                    }
                    try {
                        // An interrupted sleep is ignored and the loop keeps going.
                        Thread.sleep(3000);
                    } catch (Exception unused) {
                    }
                }
            }

            case 2: {
                var sessionOwner = ((SessionOwner) this.owner);
                var ts = this.timestamp;
                var channel = (String) this.data;

                var controller = sessionOwner.controller;
                var sessionRequest = controller.request;
                // The dispatch is skipped while the controller has a request whose inProgress flag
                // reads true; with no request it always goes ahead.
                if (sessionRequest == null || !sessionRequest.inProgress.get()) {
                    ((SessionDispatcher) controller.dispatcher.store).dispatch(ts, channel);
                }
                break;
            }

            // Kinds 3 and 4, and any other value, hand data, owner and timestamp to a static
            // method of another class; the casts throw ClassCastException if the constructor was
            // given other types.
            case 3:
                Ia.d((Ia) this.data, (com.ironsource.f3.c) this.owner, this.timestamp);
                break;

            case 4:
                Za.f((Za) this.data, this.timestamp, (LevelPlayAdError) this.owner);
                break;

            default:
                com.applovin.impl.n5.a((com.applovin.impl.n5) this.data, (Thread) this.owner, this.timestamp);
                break;
        }
    }
}
