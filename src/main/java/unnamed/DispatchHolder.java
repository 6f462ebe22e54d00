/*
 * One adapter class serves many unrelated callback roles: launcher desktop and dock updates, photo
 * screens, menus, camera, encoding and service connections. Each instance holds a role number in
 * id and the object it acts for in target. Constructors set this pair, either generically from an
 * object and a byte, or through typed constructors that fix the id and sometimes prepare the
 * target. Most callback methods begin by casting target to the one type their role uses, so
 * calling a method on an instance built for another role throws ClassCastException. Among the
 * methods, only toString and the varargs call switch on id; target is a public, non-final field,
 * so the code that builds an instance decides what it points to.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.lorlarix.appcon.photo.ui.RecentDeleteFragment;
import com.lorlarix.appcon.photo.ui.notifications.GeneralAlbumFragment;
import com.lorlarix.appcon.photo.view.DragLayout;
import com.lorlarix.appcon.photo.view.NavigationView;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ThemeDetailActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.model.SettingsColorItem;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.view.Desktop;
import com.ralrefen.openlauncher.view.DockNew;
import com.ralrefen.openlauncher.widget.SMChild;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DispatchHolder implements SessionListener, ConnectionReportCallback, OnSuccessListener, SwipeListener, ColorItemListener, ResultAction, InstanceFactory, MenuPresenterCallback, TargetSupplier, MenuCallback, VarArgFunction, IndexClickListener, DataObserver, IdleCallback, EventCallback, ItemCallback {
    /**
     * Second entry of the composite info factory that the one-byte constructor builds for id 1.
     */
    public static final TagInfoFactory DEFAULT_TAG = new TagInfoFactory((byte) 15);
    /**
     * Id 2 makes toString return the wrapped string, so this instance prints as NO_PREFIX and the
     * next one as TINK.
     */
    public static final DispatchHolder NO_PREFIX_INSTANCE = new DispatchHolder("NO_PREFIX", (byte) 2);
    public static final DispatchHolder TINK_INSTANCE = new DispatchHolder("TINK", (byte) 2);
    /**
     * Role number chosen at construction; toString, the varargs call and the one-byte constructor
     * read it to pick a behavior.
     */
    public final byte id;
    /**
     * Object the role acts for; each method casts it to its own expected type, and
     * createNetworkTracker may reset it to null.
     */
    public Object target;

    /**
     * Id 25: target becomes the app-id preferences, and on first run after a restore they are
     * wiped.
     */
    public DispatchHolder(Context context) {
        id = 25;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        target = sharedPreferences;
        // The no-backup directory is left out of backups, so after a restore the marker file is
        // missing while the preferences may have come back.
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // a newly created marker file means the stored state came back from a restore
        if (!file.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime; then nothing
                // is cleared, so only the instance that creates the marker decides about wiping.
                if (file.createNewFile()) {
                    boolean empty;
                    // Reads and clear both lock on this instance, so another call synchronized on
                    // it cannot interleave with the check.
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG. If creating the file fails, the state is kept, and because
                // the marker is still absent the check runs again on the next construction.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * The holder is returned even when there is no connectivity service or registration throws; in
     * both cases this method leaves target null, because the id-0 constructor never assigns it.
     */
    public static DispatchHolder createNetworkTracker(Context context) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        DispatchHolder dispatchHolder = new DispatchHolder((byte) 0);
        if (connectivityManager != null) {
            try {
                // The callback gets this holder and kind 2, so network events reach the holder
                // through it.
                connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(dispatchHolder, (byte) 2));
            } catch (RuntimeException e) {
                // On a RuntimeException from registration, target is cleared under the class-wide
                // lock.
                synchronized (DispatchHolder.class) {
                    dispatchHolder.target = null;
                }
            }
        }
        return dispatchHolder;
    }

    /**
     * The success value is ignored. The method only logs at level 1 and gives a
     * CameraListenerNotifier of kind 2 to the camera view to post, so camera-closed listeners run
     * from that posted task rather than inside this call.
     */
    @Override
    public void onSuccess(Object obj) {
        CameraViewHolder cameraViewHolder = ((CameraController) this.target).callbacks;
        ((EngineLogger) cameraViewHolder.logger).log(1, "dispatchOnCameraClosed");
        ((CameraView) cameraViewHolder.view).j.post(new CameraListenerNotifier(cameraViewHolder, (byte) 2));
    }

    @Override
    public void onSwipeDismiss(float f) {
        RecentDeleteFragment recentDeleteFragment = (RecentDeleteFragment) this.target;
        // The swipe must pass half the system display width, using integer division: at 1080 px
        // the threshold is 540, so f = 600 dismisses and f = 500 does nothing.
        if (f > Resources.getSystem().getDisplayMetrics().widthPixels / 2) {
            ((FrameLayout) recentDeleteFragment.binding.root).setVisibility(8);
            ((ConstraintLayout) ((DeleteBarBinding) recentDeleteFragment.binding.deleteBar).root).setVisibility(8);
            ((PhotosActivity) recentDeleteFragment.getActivity()).navView.setVisibility(0);
            // Views are hidden (8 is GONE) and the navigation bar is shown (0 is VISIBLE) before
            // the fragment is popped, so the activity's bar is visible once the list is gone.
            recentDeleteFragment.getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final boolean onPrepareMenuPanel(MenuModel menu) {
        Window.Callback callback;
        CompatDelegate delegate = (CompatDelegate) this.target;
        // Only a root menu, with an action bar, a live delegate and a window callback present, is
        // reported; 108 is Window.FEATURE_ACTION_BAR.
        if (menu == menu.getRootMenu() && delegate.hasActionBar && (callback = delegate.window.getCallback()) != null && !delegate.destroyed) {
            callback.onMenuOpened(108, menu);
        }
        // Always returns true, so the panel opens whether or not the callback was told.
        return true;
    }

    /**
     * Only dereferences the target: a null target throws NullPointerException, a wrong type throws
     * ClassCastException, and otherwise nothing happens.
     */
    @Override
    public final void onSessionStart(SessionEvent event) {
        ((SessionTracker) this.target).getClass();
    }

    /**
     * Builds a new StreamEncoder on every call from the shared EncoderConfig, so calls keep no
     * encoder state between them.
     */
    public final String serializeToString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig config = (EncoderConfig) this.target;
            StreamEncoder encoder = new StreamEncoder(stringWriter, config.encoders, config.valueEncoders, config.defaultEncoder, config.skipNulls);
            encoder.add(obj);
            // finish and then flush push the encoder's pending output into stringWriter before it
            // is read.
            encoder.finish();
            encoder.writer.flush();
        } catch (IOException e) {
        }
        // If an IOException occurs, it is swallowed and whatever text was written up to that point
        // is returned, which may be empty.
        return stringWriter.toString();
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
    }

    /**
     * Copies the item's color into its current color before storing it as the lock-screen color,
     * then refreshes the preview and seek bar colors.
     */
    @Override
    public final void applyColorItem(SettingsColorItem settingsColorItem) {
        settingsColorItem.setCurrentColor(settingsColorItem.getColor());
        SettingsLSLayout settingsLSLayout = (SettingsLSLayout) this.target;
        settingsLSLayout.lsColor = settingsColorItem;
        settingsLSLayout.setPreviewBackground();
        settingsLSLayout.applyLsSeekBarColor();
        // The brightness seek bar is reset to its midpoint, 50, whenever a new color is chosen.
        settingsLSLayout.binding.colorBrightnessSeekbar.setProgress(50);
    }

    @Override
    public String toString() {
        // Only id 2 treats target as a String, for example "TINK"; every other id falls back to
        // Object.toString.
        switch (this.id) {
            case 2:
                return (String) this.target;
            default:
                return super.toString();
        }
    }

    /**
     * Removes every trace of the uninstalled package str from the Home target: first the desktop
     * pages, then the dock, the slide menu, the app library categories and the list adapter. Last,
     * it resets the icon pack if str was the icon pack. Database rows are deleted by package
     * first, and then each view is walked so that groups can be rebuilt and views removed on their
     * own containers.
     */
    public void onPackageRemoved(String str) {
        Home home = (Home) this.target;
        HomeViewHolder homeViewHolder = home.viewHolder;
        // Without a view holder no UI or database cleanup happens, but the icon-pack check at the
        // end still runs.
        if (homeViewHolder != null) {
            Desktop desktop = homeViewHolder.desktop;
            List list = desktop.pages;
            ContainerType containerType = ContainerType.Desktop;
            try {
                com.alnolor.base.utils.Log.d("desktop removeItemUninstall " + str);
                // Bulk delete of desktop rows for str; the loop below still deletes items one by
                // one, because groups and widgets need per-item handling.
                HomeDatabase.getInstance().deleteItemsByPackage(str, containerType);
                // i is the page index; a group that collapses to one item has that item saved on
                // this page.
                for (int i = 0; i < list.size(); i++) {
                    CellContainer cellContainer = (CellContainer) list.get(i);
                    boolean changed = false;
                    // Only cells tagged with an Item are considered, and changed marks a page
                    // where a cell was removed outright.
                    for (View view : cellContainer.getAllCells()) {
                        if (view.getTag() instanceof Item) {
                            Item item = (Item) view.getTag();
                            // Group: each child with package str is dropped from both the list and
                            // the database before the group's new size decides what happens to it.
                            if (item.getType() == Item.Type.GROUP) {
                                Iterator it = item.getGroupItems().iterator();
                                boolean groupChanged = false;
                                while (it.hasNext()) {
                                    Item item2 = (Item) it.next();
                                    if (str.equals(item2.getPackageName())) {
                                        it.remove();
                                        HomeDatabase.getInstance().deleteItem(item2, false);
                                        groupChanged = true;
                                    }
                                }
                                // A group with no matching child is skipped entirely, including
                                // the changed flag.
                                if (!groupChanged) {
                                    continue;
                                }
                                // Three outcomes. With 0 children left, the group view and row are
                                // removed. With 1 left, the group dissolves into that child. With
                                // 2 or more, it is re-arranged. Example: [A, str] leaves [A], so A
                                // takes the group's cell; [A, B, str] leaves [A, B], so the group
                                // is rearranged.
                                if (item.getGroupItems().size() != 0) {
                                    // The group row is deleted and the survivor is moved to the
                                    // group's x and y as a 1 x 1 item on this page with state 1,
                                    // then saved with its children.
                                    if (item.getGroupItems().size() == 1) {
                                        HomeDatabase.getInstance().deleteItem(item, false);
                                        Item item3 = (Item) item.getGroupItems().get(0);
                                        item3.setX(item.getX());
                                        item3.setY(item.getY());
                                        item3.setSpanX(1);
                                        item3.setSpanY(1);
                                        item3.setPage(i);
                                        item3.setItemPosition(containerType);
                                        item3.setState(1);
                                        HomeDatabase.getInstance().saveItemWithChildren(item3);
                                        // The replacement view uses the desktop label setting and
                                        // icon size; if it comes back null, the database is
                                        // already updated but the old view stays until the next
                                        // refresh.
                                        View createItemView = WidgetItemFactory.createItemView(Home.instance, item3, AppSettings.get().showDesktopLabel(), Home.instance.viewHolder.desktop, AppSettings.get().getIconSize(), true);
                                        if (createItemView != null) {
                                            // Kind 0 swaps the old group view for the survivor's
                                            // view on the container's queue; this branch and the
                                            // next continue without setting changed.
                                            cellContainer.post(new ItemMoveRunnable(cellContainer, view, createItemView, item3, (byte) 0));
                                        }
                                        continue;
                                    }
                                    // Two or more children remain: the group is rearranged, saved
                                    // and redrawn with kind 1.
                                    item.autoArrange();
                                    HomeDatabase.getInstance().saveItemWithChildren(item);
                                    View createItemView2 = WidgetItemFactory.createItemView(Home.instance, item, AppSettings.get().showDesktopLabel(), Home.instance.viewHolder.desktop, AppSettings.get().getIconSize(), true);
                                    if (createItemView2 != null) {
                                        cellContainer.post(new ItemMoveRunnable(cellContainer, view, createItemView2, item, (byte) 1));
                                    }
                                    continue;
                                }
                                // Empty group: its view removal is posted and its row deleted.
                                cellContainer.post(new CellRemoveTask(cellContainer, view, (byte) 1));
                                HomeDatabase.getInstance().deleteItem(item, false);
                            } else if (item.getType() == Item.Type.WIDGET) {
                                AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(Application.instance.getApplicationContext()).getAppWidgetInfo(item.intValue);
                                // If the system has no info for the id, the widget is removed
                                // whatever str is; otherwise only a widget whose provider is str
                                // is removed. Both paths also delete the widget id.
                                if (appWidgetInfo != null) {
                                    if (!appWidgetInfo.provider.getPackageName().equals(str)) {
                                        continue;
                                    }
                                    cellContainer.post(new CellRemoveTask(cellContainer, view, (byte) 2));
                                    HomeDatabase.getInstance().deleteItem(item, false);
                                    Home home2 = Home.instance;
                                    int widgetId = item.intValue;
                                    home2.getClass();
                                    Home.deleteWidgetId(widgetId);
                                } else {
                                    cellContainer.post(new CellRemoveTask(cellContainer, view, (byte) 3));
                                    HomeDatabase.getInstance().deleteItem(item, false);
                                    Home home3 = Home.instance;
                                    int widgetId = item.intValue;
                                    home3.getClass();
                                    Home.deleteWidgetId(widgetId);
                                }
                            } else {
                                // Any other item is removed when its own package equals str.
                                if (!item.getPackageName().equals(str)) {
                                    continue;
                                }
                                cellContainer.post(new CellRemoveTask(cellContainer, view, (byte) 0));
                                HomeDatabase.getInstance().deleteItem(item, false);
                            }
                            // Reached only by cells removed outright (single items, widgets,
                            // emptied groups); continue skips it for unmatched items and collapsed
                            // or rearranged groups.
                            changed = true;
                        }
                    }
                    // One ItemTask of kind 20 is posted per page that lost a cell.
                    if (changed) {
                        cellContainer.post(new ItemTask(desktop, cellContainer, (byte) 20));
                    }
                }
            } catch (Exception e) {
            }
            // Any exception in the desktop pass is swallowed; this refresh and the dock pass still
            // run.
            home.viewHolder.desktop.post(new HomeRefreshTask(this, (byte) 1));
            DockNew dockNew = home.viewHolder.dock;
            List list2 = dockNew.pages;
            com.alnolor.base.utils.Log.d("dock removeItemUninstall " + str);
            // The dock pass repeats the same cleanup without a try block, so an exception here
            // ends the method before the slide menu, library and icon-pack steps.
            HomeDatabase.getInstance().deleteItemsByPackage(str, ContainerType.Dock);
            for (int i4 = 0; i4 < list2.size(); i4++) {
                CellContainer cellContainer2 = (CellContainer) list2.get(i4);
                for (View view2 : cellContainer2.getAllCells()) {
                    // Only AppItemView cells are considered, and the item comes from the view
                    // rather than from its tag.
                    if (view2 instanceof AppItemView) {
                        AppItemView appItemView = (AppItemView) view2;
                        Item item4 = appItemView.getItem();
                        if (item4 != null) {
                            if (item4.getType() == Item.Type.GROUP) {
                                Iterator it2 = item4.getGroupItems().iterator();
                                boolean groupChanged = false;
                                while (it2.hasNext()) {
                                    Item item5 = (Item) it2.next();
                                    if (str.equals(item5.getPackageName())) {
                                        HomeDatabase.getInstance().deleteItem(item5, false);
                                        it2.remove();
                                        groupChanged = true;
                                    }
                                }
                                if (groupChanged) {
                                    // The same zero, one or many outcomes as on the desktop,
                                    // except that labels are always off and the rearranged group
                                    // also gets its page and dock position set again.
                                    if (item4.getGroupItems().size() == 0) {
                                        cellContainer2.post(new CellRemoveTask(cellContainer2, appItemView, (byte) 0));
                                        HomeDatabase.getInstance().deleteItem(item4, false);
                                    } else if (item4.getGroupItems().size() == 1) {
                                        HomeDatabase.getInstance().deleteItem(item4, false);
                                        Item item6 = (Item) item4.getGroupItems().get(0);
                                        item6.setX(item4.getX());
                                        item6.setY(item4.getY());
                                        item6.setSpanX(1);
                                        item6.setSpanY(1);
                                        item6.setPage(i4);
                                        item6.setItemPosition(ContainerType.Dock);
                                        item6.setState(1);
                                        HomeDatabase.getInstance().saveItemWithChildren(item6);
                                        View createItemView3 = WidgetItemFactory.createItemView(Home.instance, item6, false, dockNew, AppSettings.get().getIconSize(), true);
                                        if (createItemView3 != null) {
                                            cellContainer2.post(new ItemMoveRunnable(cellContainer2, appItemView, createItemView3, item6, (byte) 0));
                                        }
                                    } else {
                                        item4.autoArrange();
                                        item4.setPage(i4);
                                        item4.setItemPosition(ContainerType.Dock);
                                        HomeDatabase.getInstance().saveItemWithChildren(item4);
                                        View createItemView4 = WidgetItemFactory.createItemView(Home.instance, item4, false, dockNew, AppSettings.get().getIconSize(), true);
                                        if (createItemView4 != null) {
                                            cellContainer2.post(new ItemMoveRunnable(cellContainer2, appItemView, createItemView4, item4, (byte) 1));
                                        }
                                    }
                                }
                            } else if (item4.getPackageName().equals(str)) {
                                // Non-group dock item whose package is str: its view removal is
                                // posted with kind 1 and its row deleted.
                                cellContainer2.post(new CellRemoveTask(cellContainer2, appItemView, (byte) 1));
                                HomeDatabase.getInstance().deleteItem(item4, false);
                            }
                        }
                    }
                }
            }
            // Kind 2 refreshes the dock once after all of its pages have been processed.
            home.viewHolder.dock.post(new HomeRefreshTask(this, (byte) 2));
            if (home.viewHolder.slideMenu.getSmChild() != null) {
                SMChild smChild = home.viewHolder.slideMenu.getSmChild();
                smChild.getClass();
                // The slide menu's own cleanup for str runs through Tasks.call as a PackageTask of
                // kind 4.
                Tasks.call(new PackageTask(smChild, str, (byte) 4));
            }
            AppLibrary appLibrary = home.viewHolder.appLibrary;
            try {
                AppLibraryData appLibraryData = appLibrary.data;
                // The library is only touched once its data is loaded; a category left with no
                // apps is removed, otherwise it is refreshed.
                if (appLibraryData != null) {
                    Iterator it3 = appLibraryData.categories.iterator();
                    while (it3.hasNext()) {
                        AppCategory appCategory = (AppCategory) it3.next();
                        Iterator it4 = appCategory.apps.iterator();
                        boolean categoryChanged = false;
                        while (it4.hasNext()) {
                            if (((App) it4.next()).getPackageName().equals(str)) {
                                it4.remove();
                                categoryChanged = true;
                            }
                        }
                        if (categoryChanged) {
                            if (appCategory.apps.size() == 0) {
                                it3.remove();
                            } else {
                                appCategory.refresh(appLibrary.getContext());
                            }
                        }
                    }
                    // One refresh of kind 1 is posted after all categories, even when nothing
                    // matched.
                    appLibrary.post(new LibraryRefreshTask(appLibrary, (byte) 1));
                }
            } catch (Exception e) {
                com.alnolor.base.utils.Log.e("onAppRemoved 0", e);
            }
            try {
                // The flat app list is filtered separately from the categories and refreshed with
                // kind 2; each block logs its own failure and does not stop the other.
                AppListAdapter appListAdapter = appLibrary.listAdapter;
                if (appListAdapter != null) {
                    Iterator it5 = appListAdapter.items.iterator();
                    while (it5.hasNext()) {
                        if (((AppItem) it5.next()).app.getPackageName().equals(str)) {
                            it5.remove();
                        }
                    }
                    appLibrary.post(new LibraryRefreshTask(appLibrary, (byte) 2));
                }
            } catch (Exception e2) {
                com.alnolor.base.utils.Log.e("onAppRemoved 1", e2);
            }
        }
        // Runs even without a view holder. If the removed package was the icon pack, the setting
        // falls back to the launcher's own package, the loaded packs are released and the app
        // restarts.
        if (str.equals(AppSettings.get().getIconPack())) {
            AppSettings.get().setIconPack(home.getPackageName());
            IconPackManager.release(true);
            Application.instance.restartApp();
        }
    }

    @Override
    public final Object call(Object... objArr) {
        // Id 13 adapts a two-argument function and needs exactly 2 arguments; any other count
        // makes the error call and then returns null.
        switch (this.id) {
            case 13:
                if (objArr.length == 2) {
                    return ((TwoArgFunction) this.target).call(objArr[0], objArr[1]);
                }
                com.facebook.o.e("Func2 expecting 2 arguments.");
                return null;
            default:
                // Every other id adapts an eight-argument function: fewer than 8 arguments throw
                // ArrayIndexOutOfBoundsException, and extra ones are ignored.
                return ((EightArgFunction) this.target).call(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5], objArr[6], objArr[7]);
        }
    }

    /**
     * Builds a new ProvidedInstance on every call from the bundle's four providers, two options
     * and config; nothing is cached.
     */
    @Override
    public final Object create() {
        ProviderBundle bundle = (ProviderBundle) this.target;
        return new ProvidedInstance((ValueProvider) bundle.firstProvider, (ValueProvider) bundle.secondProvider, (ValueProvider) bundle.thirdProvider, (ValueProvider) bundle.fourthProvider, (ProviderOption) bundle.firstOption, (ProviderOption) bundle.secondOption, (InstanceConfig) bundle.config);
    }

    /**
     * Generic constructor: the caller chooses the role id and the object it acts for.
     */
    public DispatchHolder(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        int i;
        RemoteServiceClient client = (RemoteServiceClient) this.target;
        // Error code 0 is ConnectionResult.SUCCESS; i works as a success flag.
        if (connectionResult.getErrorCode() == 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            // On success, the client asks for the remote service again, with null as the first
            // argument and its current request arguments.
            client.getRemoteService(null, client.getRequestArgs());
            return;
        }
        // On failure, the result goes to the client's listener only if one is set; otherwise it is
        // dropped.
        ConnectionFailedListener listener = client.connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
    }

    /**
     * Kind 24 (SlideMenu): the widget grid of the slide menu is the container a dragged item is
     * put into or taken out of.
     */
    @Override
    public final boolean addItemToPage(Item item, int page) {
        // onPackageRemoved tests getSmChild for null, but this path does not, so it needs the
        // slide menu's child to exist.
        return ((com.ralrefen.openlauncher.view.SlideMenu) this.target).getSmChild().addItemToPage(item, page);
    }

    /**
     * Like addItemToPage, this needs a non-null child.
     */
    @Override
    public final void removeItem(Item item) {
        ((com.ralrefen.openlauncher.view.SlideMenu) this.target).getSmChild().removeItem(item);
    }

    @Override
    public final void onIdle() {
    }

    /**
     * Once initialization ends, an empty app list is treated as a failed load and the app
     * restarts; otherwise the desktop refreshes with kind 0 if the view holder exists.
     */
    public final void onAppInitialized() {
        BaseApplication.getInstance().printfTime("onAppInited");
        Home home = (Home) this.target;
        if (AppManager.getInstance(home).getApps().size() > 0) {
            HomeViewHolder homeViewHolder = home.viewHolder;
            if (homeViewHolder != null) {
                homeViewHolder.desktop.post(new HomeRefreshTask(this, (byte) 0));
            }
        } else {
            Application.instance.restartApp();
        }
    }

    /**
     * Panels are kept by their root menu, so a submenu is mapped to its root before the search.
     */
    @Override
    public final void closeSubmenuPanel(MenuModel menu, boolean closeAll) {
        PanelState panel;
        CompatDelegate delegate = (CompatDelegate) this.target;
        MenuModel rootMenu = menu.getRootMenu();
        int i = 0;
        boolean isSubMenu;
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            menu = rootMenu;
        }
        // A null panel array counts as length 0, so no panel is found and nothing closes.
        PanelState[] panels = delegate.panels;
        int length;
        if (panels != null) {
            length = panels.length;
        } else {
            length = 0;
        }
        // Linear search that skips null slots; panel stays null if no panel holds the menu.
        while (true) {
            if (i < length) {
                panel = panels[i];
                if (panel != null && panel.menu == menu) {
                    break;
                }
                i++;
            } else {
                panel = null;
                break;
            }
        }
        if (panel != null) {
            // Submenu case: the close is reported against the root menu, and the whole panel is
            // closed with closeAll forced to true. Example: a submenu of the panel for feature 0
            // gives callOnPanelClosed(0, panel, root) and then closePanel(panel, true).
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
                return;
            }
            // Root menu case: closeAll is passed through unchanged.
            delegate.closePanel(panel, closeAll);
        }
    }

    /**
     * Toggles the detail screen's chrome, keyed on whether the header is visible (0). Hiding uses
     * INVISIBLE (4), so the layout keeps its space; the delete bar goes GONE (8), and the
     * background becomes -16777216, which is 0xFF000000, opaque black.
     */
    public final void updateDetailVisibility() {
        DetailImageFragment detailImageFragment = (DetailImageFragment) this.target;
        if (((ConstraintLayout) ((HeaderBinding) detailImageFragment.binding.header).root).getVisibility() == 0) {
            ((ConstraintLayout) ((HeaderBinding) detailImageFragment.binding.header).root).setVisibility(4);
            ((ConstraintLayout) ((BottomBarBinding) detailImageFragment.binding.bottomBar).root).setVisibility(4);
            ((NavigationView) detailImageFragment.binding.navigationView).setVisibility(4);
            ((ConstraintLayout) ((DeleteBarBinding) detailImageFragment.binding.deleteBar).root).setVisibility(8);
            ((GravitySnapRecyclerView) detailImageFragment.binding.recyclerView).setVisibility(4);
            ((DragLayout) detailImageFragment.binding.dragLayout).setBackgroundColor(-16777216);
            return;
        }
        ((ConstraintLayout) ((HeaderBinding) detailImageFragment.binding.header).root).setVisibility(0);
        // Mode 3 shows the delete bar in place of the bottom bar and navigation.
        if (detailImageFragment.mode == 3) {
            ((ConstraintLayout) ((DeleteBarBinding) detailImageFragment.binding.deleteBar).root).setVisibility(0);
            ((ConstraintLayout) ((BottomBarBinding) detailImageFragment.binding.bottomBar).root).setVisibility(4);
            ((NavigationView) detailImageFragment.binding.navigationView).setVisibility(4);
        } else {
            ((ConstraintLayout) ((DeleteBarBinding) detailImageFragment.binding.deleteBar).root).setVisibility(8);
            ((ConstraintLayout) ((BottomBarBinding) detailImageFragment.binding.bottomBar).root).setVisibility(0);
            ((NavigationView) detailImageFragment.binding.navigationView).setVisibility(0);
        }
        ((GravitySnapRecyclerView) detailImageFragment.binding.recyclerView).setVisibility(0);
        TypedValue typedValue = new TypedValue();
        // Without an activity, the TypedValue keeps resourceId 0 and data 0, so the background is
        // set to color 0, which is fully transparent.
        if (detailImageFragment.getActivity() != null) {
            detailImageFragment.getActivity().getTheme().resolveAttribute(R.attr.background_color_main, typedValue, true);
        }
        int i = typedValue.resourceId;
        // A theme attribute that points to a resource is applied as a resource; otherwise its data
        // is used as a color value.
        if (i != 0) {
            ((DragLayout) detailImageFragment.binding.dragLayout).setBackgroundResource(i);
        } else {
            ((DragLayout) detailImageFragment.binding.dragLayout).setBackgroundColor(typedValue.data);
        }
    }

    @Override
    public final Object getTarget() {
        return this.target;
    }

    @Override
    public final void onClick(int i) {
        // The clicked index goes into a ThemeClickTask of kind 1 that is handed to the
        // interstitial call, so the click is handled through that task rather than here.
        AdsInter.get().show((ThemeDetailActivity) this.target, new ThemeClickTask(this, i, (byte) 1), true, false, "inter_theme_detail", true);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // The view's own item-selected listener is private in Material: selecting the item
        // through the view's public API is what reaches it.
        ((BottomNavigationView) this.target).setSelectedItemId(menuItem.getItemId());
        // Returning false tells the menu that this callback did not consume the selection.
        return false;
    }

    /**
     * Like onSessionStart, it only dereferences the target.
     */
    @Override
    public final void onSessionEnd(SessionEvent event) {
        ((SessionTracker) this.target).getClass();
    }

    @Override
    public final void onSessionPause(SessionEvent event) {
        ((SessionTracker) this.target).getClass();
    }

    /**
     * The list passed in is only tested for null; the count shown is the size of the view model's
     * current album list, which must be non-null.
     */
    @Override
    public final void updateAlbumCount(Object obj) {
        List list = (List) obj;
        GeneralAlbumFragment generalAlbumFragment = (GeneralAlbumFragment) this.target;
        // "" + size turns the count into text, for example 12 becomes "12".
        if (list != null) {
            generalAlbumFragment.binding.countText.setText("" + ((List) generalAlbumFragment.viewModel.albums.getValue()).size());
        }
    }

    /**
     * Stores the handle in slot 0 of the one-element array target, so code holding that array can
     * read the handle later.
     */
    @Override
    public final void call(Object obj) {
        ((SubscriptionHandle[]) this.target)[0] = (SubscriptionHandle) obj;
    }

    /**
     * Writes a message field as length-delimited (wire type 2): tag, then byte length, then body.
     * The size has to be computed before the body because the prefix comes first; the schema
     * writes the body back through this holder.
     */
    public final void writeField(int fieldNumber, Object obj, MessageSchema schema) throws IOException {
        OutputWriter writer = (OutputWriter) this.target;
        MessageModel message = (MessageModel) obj;
        writer.writeTag(fieldNumber, 2);
        writer.writeLength(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Id 1 gets a composite info factory that tries the default factory and then DEFAULT_TAG.
     * Other ids, including 0 from createNetworkTracker, leave target null.
     */
    public DispatchHolder(byte b) {
        this.id = b;
        switch (b) {
            case 1: {
                int defaultValue = ProtoInternal.DEFAULT_VALUE;
                InfoFactory[] factories = {DefaultInfoFactory.INSTANCE, DEFAULT_TAG};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory(factories);
                target = compositeFactory;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Id 6: a null client fails here with NullPointerException instead of later inside
     * onConnectionFailed.
     */
    public DispatchHolder(RemoteServiceClient client) {
        id = 6;
        Objects.requireNonNull(client);
        this.target = client;
    }

    /**
     * Id 29: the writer and this holder point at each other, so writeField and the writer can
     * reach one another.
     */
    public DispatchHolder(OutputWriter writer) {
        id = 29;
        this.target = writer;
        writer.wrapper = this;
    }

    /**
     * Id 28: target is the conversion target.
     */
    public DispatchHolder(ConverterRegistry registry, ConversionTarget conversionTarget, DecoderFactory decoderFactory) {
        id = 28;
        this.target = conversionTarget;
    }

    /**
     * The role id comes from b, and target is the second view.
     */
    public DispatchHolder(View view, View view1, byte b) {
        id = b;
        target = view1;
    }

    public DispatchHolder(List list) {
        id = 11;
        // Id 11: getClass throws NullPointerException on a null list before it is stored.
        list.getClass();
        this.target = list;
    }
}
