/*
 * Keeps the launcher's process-wide list of installed apps and a lazily built, filtered list of
 * apps to show, and keeps both in step with package changes. init registers a LauncherApps
 * callback and starts a background load. addApps and removePackage then change the lists and
 * forward each change to the listener's Home screen on its UI thread, which includes the App
 * Library categories and list adapter. getInstance must run first, since it creates the single
 * instance with an empty list and stores the Context that init and updateApp use. Most lookups are
 * synchronized on the instance and scan getApps linearly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.os.Build;
import android.text.TextUtils;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    public static AppManager instance;
    public DispatchHolder listener;
    public ArrayList<App> apps;
    public ArrayList<App> showApps;
    public boolean ready;
    public Context context;
    public LauncherAppsCallback callback;

    /**
     * Builds the shown list once from getApps, skipping apps whose home database state for their
     * intent is 2. It keeps the result as a cache that addApps and removePackage then edit in
     * place.
     */
    public final synchronized List<App> getShowApps() {
        try {
            if (showApps == null) {
                showApps = new ArrayList<>();
                for (App app : getApps()) {
                    if (HomeDatabase.getInstance().getItemStateByIntent(Item.toIntent(app)) != 2)
                        showApps.add(app);
                }
            }
        } catch (Exception e) {
            // Clearing the cache on failure makes the next call rebuild it, while this call
            // returns a fresh, empty list.
            Log.e("getShowApps", e);
            showApps = null;
            return new ArrayList<>();
        }
        return showApps;
    }

    public final synchronized App findAppByIntent(Intent intent) {
        try {
            if (intent == null) return null;
            if (intent.getComponent() == null) return null;
            String pk = intent.getComponent().getPackageName();
            String cls = intent.getComponent().getClassName();
            // An app matches only when both its component class and its package equal the
            // intent's. A null intent or component, or any exception during the scan, yields null.
            for (App app : getApps()) {
                if (!app.getClassName().equals(cls)) continue;
                if (!app.getPackageName().equals(pk)) continue;
                return app;
            }
        } catch (Exception e) {
            Log.e("findApp", e);
        }
        return null;
    }

    /**
     * Returns the first app in list order with this package, so for a package with several
     * launcher activities only one is found. An empty or null name returns null.
     */
    public final synchronized App findAppByPackage(String packageNamee) {
        if (TextUtils.isEmpty(packageNamee)) return null;
        for (App app : getApps()) {
            if (app.getPackageName().equals(packageNamee)) return app;
        }
        return null;
    }

    public final synchronized App findAppByPackageAndClass(String pName, String cName) {
        if (TextUtils.isEmpty(pName)) return null;
        if (TextUtils.isEmpty(cName)) return null;
        for (App app : getApps()) {
            if (app.getPackageName().equals(pName) && app.getClassName().equals(cName)) return app;
        }
        return null;
    }

    public final synchronized App findShownAppByPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) return null;
        // Scans the filtered list, so apps left out of getShowApps are not found here even when
        // findAppByPackage would find them.
        for (App app : (ArrayList<App>) getShowApps()) {
            if (app.getPackageName().equals(packageName)) return app;
        }
        return null;
    }

    /**
     * The item's intent goes through findAppByIntent, and a null item returns null.
     */
    public final App findAppByItem(Item item) {
        synchronized (this) {
            if (item != null) {
                return findAppByIntent(item.getIntent());
            }
        }
        return null;
    }

    /**
     * Handles each app on its own. The recent-apps insert is attempted even for apps already in
     * the list, but only apps not yet contained (by equals) are added and announced.
     */
    public final void addApps(ArrayList<App> appsNeedAdd) {
        ArrayList<App> apps = this.apps;
        if (appsNeedAdd.size() != 0) {
            for (App app : appsNeedAdd) {
                Log.v("appAdded " + app.toString());

                try {
                    Application.instance.getDatabase().insertRecentApp(app.getPackageName(), "1");
                } catch (Exception e) {
                    Log.e("onAppUpdated(context,intent) 0", e);
                }

                if (!apps.contains(app)) {
                    apps.add(app);

                    try {
                        // Inserts before the first shown app whose label collates at or after the
                        // new label. For shown labels Alpha and Camera, Browser sorts after Alpha
                        // but before Camera, so it goes in at index 1.
                        for (int index2 = 0; index2 < getShowApps().size(); index2++) {
                            final App other = getShowApps().get(index2);
                            if (Collator.getInstance().compare(other.getLabel(), app.getLabel()) >= 0) {
                                getShowApps().add(index2, app);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("onAppUpdated(context,intent) 1", e);
                    }

                    // If no label sorted later, or the shown list was empty, the loop inserted
                    // nothing and the app is appended here. The contains check stops a second
                    // copy.
                    if (!getShowApps().contains(app)) getShowApps().add(app);

                    if (null != listener) {
                        Home home = (Home) listener.target;
                        // Change code 1 marks an addition, while removePackage sends 0 for a
                        // removal.
                        home.runOnUiThread(new AppChangeRunnable(listener, app, (byte) 1));

                        if (null != home.homeViewHolder) {
                            final AppLibrary appLibrary = home.homeViewHolder.appLibrary;

                            //add to category detail data
                            int index = -1;
                            int indexOfCat = -1;
                            if (appLibrary.data != null) {
                                int categoryId = app.getCategoryId();
                                // An unset category (-1) is resolved in order: first the
                                // platform's ApplicationInfo.category on API 26 and above when it
                                // is non-negative, then 8 for system apps, then 9. The fallback to
                                // 9 also covers a failed package lookup.
                                if (categoryId == -1) {
                                    try {
                                        ApplicationInfo info = appLibrary.getContext().getPackageManager().getApplicationInfo(app.getPackageName(), 0);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && info.category >= 0) {
                                            app.setCategoryId(info.category);
                                        }

                                        // system apps without a category go to category 8
                                        if (app.getCategoryId() == -1) {
                                            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                                                app.setCategoryId(8);
                                        }
                                    } catch (Exception e) {
                                        ErrorLogger.log(e, new StringBuilder("get category step "));
                                    }
                                    if (app.getCategoryId() == -1) {
                                        app.setCategoryId(9);
                                    }
                                }

                                // Every category whose id matches gets the app and a recounted
                                // total. indexOfCat ends at the last match, and that is the row
                                // notified.
                                for (int i = 0; i < appLibrary.data.categories.size(); i++) {
                                    AppCategory appCategory = (AppCategory) appLibrary.data.categories.get(i);
                                    if (appCategory.id == app.getCategoryId()) {
                                        appCategory.apps.add(app);
                                        appCategory.refreshCount(appLibrary.getContext());
                                        indexOfCat = i;
                                    }
                                }

                                if (indexOfCat != -1) {
                                    appLibrary.post(new LibraryNotifyTask(appLibrary, indexOfCat, (byte) 1));
                                } else {
                                    AppCategory category = new AppCategory(app.getCategoryId());
                                    category.apps.add(app);
                                    appLibrary.post(new CategoryAddTask(appLibrary, category, (byte) 4));
                                }
                            }

                            //Add to appData
                            if (appLibrary.listAdapter != null) {
                                for (int i = 0; i < appLibrary.listAdapter.items.size(); i++) {
                                    AppItem appItem = (AppItem) appLibrary.listAdapter.items.get(i);
                                    // The same ordered insert as the shown list. If every label
                                    // sorts earlier, or the list is empty, the app is appended
                                    // at the end below.
                                    if (Collator.getInstance().compare(appItem.app.getLabel(), app.getLabel()) >= 0) {
                                        appLibrary.listAdapter.items.add(i, new AppItem(app));
                                        index = i;
                                        break;
                                    }
                                }
                                if (index == -1) {
                                    appLibrary.listAdapter.items.add(new AppItem(app));
                                    index = appLibrary.listAdapter.items.size() - 1;
                                }
                                // Notifies with code 2 at the adapter position used, which is
                                // either the insert point or the appended last index.
                                appLibrary.post(new LibraryNotifyTask(appLibrary, index, (byte) 2));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes every app with this package from the full list and from the shown cache, sending
     * change code 0 for each. It then tells the listener once, even if nothing matched.
     */
    public final void removePackage(String packageName) {
        final ArrayList<App> appsCopy = this.apps;
        try {
            int i = 0;
            while (i < appsCopy.size()) {
                if (appsCopy.get(i).getPackageName().equals(packageName)) {
                    App app = appsCopy.get(i);

                    //remove from list
                    appsCopy.remove(i);
                    if (showApps != null) showApps.remove(app);

                    //notify
                    if (null != listener)
                        ((Home) listener.target).runOnUiThread(new AppChangeRunnable(listener, app, (byte) 0));
                    // The index is not advanced here because remove shifts the next app into index
                    // i. For packages [a, a, b] and name a, both a entries are removed at index 0
                    // before b is checked.
                    continue;
                }
                i++;
            }
            if (null != listener) listener.onPackageRemoved(packageName);
        } catch (Exception e) {
        }
    }

    public final synchronized ArrayList<App> getApps() {
        return apps;
    }

    /**
     * When loading has already finished (ready), onAppInitialized is scheduled through Tasks for
     * the new listener at once; otherwise nothing is sent here.
     */
    public final void setListener(DispatchHolder listener) {
        this.listener = listener;
        if (ready && this.listener != null) {
            Tasks.call(this.listener::onAppInitialized);
        }
    }

    /** Stores the app's App Library category (app_category.db), as the settings screens edit it. */
    public final void updateApp(App app) {
        new CategoryDatabaseHelper(context).upsertAppCategory(app);
    }

    /**
     * Lazily creates the single instance with an empty app list, not ready. Later calls return
     * that instance and ignore their context argument.
     */
    public static AppManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppManager();
            instance.listener = null;
            instance.apps = new ArrayList<>();
            instance.ready = false;
            instance.context = context;
            context.getPackageManager();
        }
        return instance;
    }

    public final void init() {
        final long start = System.currentTimeMillis();

        // Clearing ready first means setListener will not announce initialization while the reload
        // runs.
        ready = false;

        // The same callback object is reused across calls to init. Unregistering it first keeps a
        // repeated init from registering it twice, and a failure when it was not registered is
        // ignored.
        if (callback == null) callback = new LauncherAppsCallback(this);

        final LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        try {
            launcherApps.unregisterCallback(callback);
        } catch (Exception e) {

        }
        launcherApps.registerCallback(callback);

        // The load runs as a named background task that is given the manager, the LauncherApps
        // service and the start time.
        Tasks.call("appManager init", new TaskRunnable2(this, launcherApps, start, (byte) 1));
    }
}
