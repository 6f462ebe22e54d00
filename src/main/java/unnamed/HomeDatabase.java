/*
 * Stores the launcher's home layout and per-app lock flags in a SQLite file through one shared
 * helper, which getInstance creates on first use. Each placed item is a row of table home keyed by
 * its id in column time. The row holds the item's position, container and state, plus a
 * type-specific data string that the write methods encode and readItem decodes. The dock and
 * desktop readers group rows by page into lists of lists. saveItem chooses between insert and
 * update by first counting rows with the item's id. Several write paths lock on the shared
 * SQLiteDatabase object so that check-then-write steps do not interleave.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.alnolor.base.dao.BaseConfig;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public final class HomeDatabase extends SQLiteOpenHelper {

    /**
     * Shared helper set by getInstance; while it is null, the next getInstance call builds and
     * opens a new one.
     */
    public static HomeDatabase instance;
    /**
     * Writable handle opened in getInstance; every query and write here goes through it, and
     * several methods also use it as their lock object.
     */
    public SQLiteDatabase database;
    /**
     * Context used for install checks in readItem and for the icon files directory in
     * updateItemFields.
     */
    public Application application;

    /**
     * Builds the helper lazily with file home_new.db at schema version 1 and opens it writable,
     * which runs onCreate on a fresh file. The stored database-version preference lets an existing
     * install gain the app_lock table. Below 2, the preference is raised to 2 and the table is
     * created if absent, so later launches skip this step.
     */
    public static HomeDatabase getInstance() {
        HomeDatabase instance = HomeDatabase.instance;
        if (instance == null) {
            Application instance2 = Application.instance;
            HomeDatabase homeDatabase = new HomeDatabase(instance2, "home_new.db", null, 1);
            SQLiteDatabase writableDatabase = homeDatabase.getWritableDatabase();
            homeDatabase.database = writableDatabase;
            homeDatabase.application = instance2;
            int g = Preferences.getInstance().getInt(R.string.pref_key__version_db, 1);
            if (g < 2) {
                Preferences.getInstance().setInt(R.string.pref_key__version_db, 2);
                writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS app_lock (id INTEGER PRIMARY KEY, packageName VARCHAR, className VARCHAR, status VARCHAR)");
            }
            // The helper is cached only after the schema step; later calls reuse the same open
            // handle.
            HomeDatabase.instance = homeDatabase;
            instance = homeDatabase;
        }
        return instance;
    }

    /**
     * Upserts the lock row for one activity: a query on packageName and className decides between
     * an update when a row exists and an insert when none does. status receives state as an
     * integer. A failed write is logged and the cursor is still closed; a failed query is logged
     * by the outer catch.
     */
    public final void setAppLock(int state, String packageName, String className) {
        SQLiteDatabase sqLiteDatabase = this.database;
        try {
            Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT * FROM app_lock WHERE packageName = ? AND className = ?", new String[]{String.valueOf(packageName), String.valueOf(className)});
            if (rawQuery != null) {
                if (rawQuery.moveToFirst()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("packageName", packageName);
                    contentValues.put("className", className);
                    contentValues.put("status", Integer.valueOf(state));
                    String str = "packageName = ? AND className = ?";
                    try {
                        sqLiteDatabase.update("app_lock", contentValues, str, new String[]{String.valueOf(packageName), String.valueOf(className)});
                    } catch (Exception e) {
                        Log.e("update data sql: ", e);
                    }
                } else {
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("packageName", packageName);
                    contentValues2.put("className", className);
                    contentValues2.put("status", Integer.valueOf(state));
                    try {
                        sqLiteDatabase.insert("app_lock", null, contentValues2);
                    } catch (Exception e2) {
                        Log.e("insert data sql", e2);
                    }
                }
                rawQuery.close();
            }
        } catch (Exception e3) {
            Log.e("add app lock", e3);
        }
    }

    /**
     * Finds the first home row whose data column equals the intent's URI string. Only rows whose
     * data is the bare URI can match, which is the form written for APP items; SHORTCUT data is
     * JSON and WGC data puts numbers first. Returns null when nothing matches or any step throws,
     * since errors are swallowed.
     */
    public final Item getItemByIntent(Intent intent) {
        Item item = null;
        try {
            Cursor rawQuery = this.database.rawQuery("SELECT * FROM home WHERE data = ?", new String[]{String.valueOf(LauncherUtils.intentToUri(intent))});
            if (rawQuery != null) {
                if (rawQuery.moveToFirst()) {
                    item = readItem(rawQuery);
                }
                rawQuery.close();
            }
        } catch (Exception e) {
        }
        return item;
    }

    /**
     * Turns the current cursor row into an Item using the column order from onCreate: 0 time, 1
     * type, 2 label, 3 x, 4 y, 5 data, 6 page, 7 desktop, 8 state. The cursor must already point
     * at a row. A non-numeric id or coordinate, or a type name not in Item.Type, throws to the
     * caller; the data column is then decoded by type.
     */
    public final Item readItem(Cursor cursor) {
        Item item = new Item();
        int parseInt = Integer.parseInt(cursor.getString(0));
        Item.Type valueOf = Item.Type.valueOf(cursor.getString(1));
        String string2 = cursor.getString(2);
        int parseInt2 = Integer.parseInt(cursor.getString(3));
        int parseInt3 = Integer.parseInt(cursor.getString(4));
        String string3 = cursor.getString(5);
        int i = cursor.getInt(6);
        int i2 = cursor.getInt(7);
        int i3 = cursor.getInt(8);
        item.setItemId(parseInt);
        item.setLabel(string2);
        item.x = parseInt2;
        item.y = parseInt3;
        item.type = valueOf;
        item.page = i;
        item.desktop = i2;
        item.state = i3;
        switch (valueOf) {
            // APP data is a single intent URI.
            case APP:
                item.intent = LauncherUtils.parseIntentUri(string3);
                break;
            // SHORTCUT data is JSON with keys intent and idShortcut, as the write methods build
            // it. Unreadable JSON leaves intent and stringValue unset instead of failing the whole
            // item.
            case SHORTCUT:
                try {
                    JSONObject jSONObject = new JSONObject(string3);
                    item.intent = LauncherUtils.parseIntentUri(jSONObject.getString("intent"));
                    item.stringValue = jSONObject.getString("idShortcut");
                } catch (Exception unused) {
                }
                break;
            // GROUP data lists child ids, each followed by '#', for example "12#34#". Java's split
            // drops the trailing empty piece, and the empty check skips the single empty piece
            // that "" yields, so an empty group gets no children.
            case GROUP:
                for (String item2 : string3.split("#")) {
                    if (!item2.isEmpty()) {
                        try {
                            // Skips a child id equal to the group's own id, which would otherwise
                            // make the group load itself again and again through getItemById and
                            // readItem.
                            if (!item2.equals(cursor.getString(0))) {
                                // getItemById reads the child through readItem, so a nested group
                                // is decoded the same way. A missing child yields null; the
                                // exception that follows is logged by the catch below and that
                                // child is left out.
                                Item item3 = getItemById(Integer.parseInt(item2));
                                // Ad entries stay in the group only while their app is not installed
                                boolean z = item3.getType() == Item.Type.AppAds
                                        ? !BaseUtils.isInstalled(this.application, ((BaseConfig.more_apps) new com.google.gson.Gson().fromJson(item3.stringValue, new JsonType<>(BaseConfig.more_apps.class))).getPackagename())
                                        : BaseUtils.isInstalled(this.application, item3.getPackageName());
                                // A child is kept only when its stored state is not 2 (1 is
                                // assumed when it has no row) and the install check above passes.
                                if ((getItemStateById(item3) != 2) && z) {
                                    // A kept child not yet in the folder container is moved there
                                    // with state 0 and x, y and page of -1. It is then persisted
                                    // with saveItemWithChildren, so the next read takes the other
                                    // branch.
                                    if (item3.getItemPosition() != ContainerType.Folder) {
                                        item3.setItemPosition(ContainerType.Folder);
                                        item3.setState(0);
                                        item3.setX(-1);
                                        item3.setY(-1);
                                        item3.setPage(-1);
                                        item.addChildItem(item3);
                                        saveItemWithChildren(item3);
                                    } else {
                                        // Children already in the folder container are appended as
                                        // read, with no write.
                                        item.getGroupItems().add(item3);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("GROUP", e);
                        }
                    }
                }
                break;
            // WIDGET data holds three '#'-separated integers: intValue, then spanX, then spanY.
            // For example "7#2#1" gives 7, 2 and 1; fewer parts throw to the caller.
            case WIDGET: {
                String[] split2 = string3.split("#");
                item.intValue = Integer.parseInt(split2[0]);
                item.spanX = Integer.parseInt(split2[1]);
                item.spanY = Integer.parseInt(split2[2]);
                break;
            }
            // AppAds data is kept raw; the GROUP branch above parses it with Gson as
            // BaseConfig.more_apps to get the package name.
            case AppAds:
                item.stringValue = string3;
                break;
            // WGC data holds the same three integers as WIDGET, plus an optional fourth part with
            // an intent URI.
            case WGC: {
                String[] split = string3.split("#");
                item.intValue = Integer.parseInt(split[0]);
                item.spanX = Integer.parseInt(split[1]);
                item.spanY = Integer.parseInt(split[2]);
                if (split.length > 3) {
                    item.setIntent(LauncherUtils.parseIntentUri(split[3]));
                }
                break;
            }
            default:
                break;
        }
        return item;
    }

    /**
     * Counts app_lock rows whose status matches 1, and returns 0 when the query fails.
     */
    public final int getAppLockCount() {
        try {
            Cursor rawQuery = this.database.rawQuery("SELECT * FROM app_lock  WHERE status = \"1\"", null);
            if (rawQuery != null) {
                int count = rawQuery.getCount();
                rawQuery.close();
                return count;
            }
        } catch (Exception e) {
            Log.e("getSizeAppLock", e);
        }
        return 0;
    }

    /**
     * True only when a lock row exists for this package and class and its status column, index 3,
     * reads as 1. A missing row, another status or a failed query gives false.
     */
    public final boolean isAppLocked(String packageName, String className) {
        try {
            Cursor rawQuery = this.database.rawQuery("SELECT * FROM app_lock WHERE packageName = ? AND className = ?", new String[]{String.valueOf(packageName), String.valueOf(className)});
            if (rawQuery != null) {
                if (rawQuery.moveToFirst() && rawQuery.getInt(3) == 1) {
                    rawQuery.close();
                    return true;
                }
                rawQuery.close();
            }
        } catch (Exception e) {
            Log.e("checkAppLock", e);
        }
        return false;
    }

    /**
     * Returns the state column, index 8, of the first home row whose data equals the intent URI,
     * or 1 when no row matches. Unlike most readers here it does not catch, so a non-numeric state
     * or a query failure reaches the caller.
     */
    public final int getItemStateByIntent(Intent intent) {
        Cursor rawQuery = this.database.rawQuery("SELECT * FROM home WHERE data = ?", new String[]{String.valueOf(LauncherUtils.intentToUri(intent))});
        int parseInt = 1;
        if (rawQuery.moveToFirst()) {
            parseInt = Integer.parseInt(rawQuery.getString(8));
        }
        rawQuery.close();
        return parseInt;
    }

    /**
     * Same as getItemStateByIntent but keyed by item id; readItem relies on the default of 1 for
     * children that have no row.
     */
    public final int getItemStateById(Item item) {
        Cursor rawQuery = this.database.rawQuery("SELECT * FROM home WHERE time = " + item.getId(), null);
        int parseInt = 1;
        if (rawQuery.moveToFirst()) {
            parseInt = Integer.parseInt(rawQuery.getString(8));
        }
        rawQuery.close();
        return parseInt;
    }

    /**
     * Writes label, position and data after an edit. For APP and SHORTCUT items, status selects
     * the icon handling: -1 saves Home's customIcon as the item's icon file, 2 deletes that file
     * from files/icons, and other values leave icons alone. APP icons are named
     * packageName_className and SHORTCUT icons by item id. Any exception is logged and the write
     * is dropped.
     */
    public final void updateItemFields(Item item, int status) {
        SQLiteDatabase database = this.database;
        Application appContext = this.application;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("label", item.getLabel());
            contentValues.put("x", Integer.valueOf(item.x));
            contentValues.put("y", Integer.valueOf(item.y));
            String str = "";
            switch (item.type) {
                case APP:
                    if (status != 0) {
                        if (status == -1) {
                            LauncherUtils.saveIconFile(appContext, LauncherUtils.drawableToBitmap(Home.instance.customIcon), item.getPackageName() + "_" + item.getClassName());
                        } else if (status == 2) {
                            File file = new File(appContext.getFilesDir() + "/icons/" + item.getPackageName() + "_" + item.getClassName() + ".png");
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    contentValues.put("data", LauncherUtils.intentToUri(item.intent));
                    try {
                        // Passes the new label to the AppManager entry for this item; a lookup
                        // that finds nothing or throws is ignored, so the row is still written.
                        AppManager.getInstance(appContext).findAppByItem(item).resetEdit(item.getLabel());
                        break;
                    } catch (Exception unused) {
                        break;
                    }
                case SHORTCUT:
                    if (status == -1) {
                        LauncherUtils.saveIconFile(appContext, LauncherUtils.drawableToBitmap(Home.instance.customIcon), Integer.toString(item.getId()));
                    } else if (status == 2) {
                        File file2 = new File(appContext.getFilesDir() + "/icons/" + item.getId() + ".png");
                        if (file2.exists()) {
                            file2.delete();
                        }
                    }
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("idShortcut", item.stringValue);
                        jSONObject.put("intent", LauncherUtils.intentToUri(item.intent));
                        contentValues.put("data", jSONObject.toString());
                        break;
                    } catch (Exception unused2) {
                        break;
                    }
                // Writes the child ids with a trailing '#' each and skips null children; ids 12
                // and 34 give "12#34#", which readItem splits back.
                case GROUP:
                    for (Item next : item.getGroupItems()) {
                        if (next != null) {
                            str = str + next.getId() + "#";
                        }
                    }
                    contentValues.put("data", str);
                    break;
                case WIDGET:
                    contentValues.put("data", Integer.toString(item.intValue) + "#" + Integer.toString(item.spanX) + "#" + Integer.toString(item.spanY));
                    break;
                // AppAds, WGC and other types put no data, so an update leaves their data column
                // as it was.
                default:
                    break;
            }
            // time is the primary key, so the count is 0 or 1.
            Cursor rawQuery = database.rawQuery("SELECT * FROM home WHERE time = " + item.getId(), null);
            int count = rawQuery.getCount();
            rawQuery.close();
            // A new row also needs type, page, container and state. The page comes from the
            // current item of Home's desktop view rather than from the item; Home.instance is
            // dereferenced, so a null one throws and the catch drops the insert.
            if (count == 0) {
                contentValues.put("type", item.type.toString());
                contentValues.put("page", Integer.valueOf(Home.instance.binding.desktop.getCurrentItem()));
                contentValues.put("desktop", Integer.valueOf(item.getItemPosition().ordinal()));
                contentValues.put("state", Integer.valueOf(item.getState()));
                contentValues.put("time", item.getId());
                database.insert("home", null, contentValues);
            } else if (count == 1) {
                database.update("home", contentValues, "time = " + item.getId(), null);
            }
        } catch (Exception e) {
            Log.e("updateItem", e);
        }
    }

    /**
     * Inserts or updates the item's full row, depending on whether its id already has one, using
     * the item's own page and position. Holding the lock makes the count and the write one step
     * for other locked writers. Errors are logged, not thrown.
     */
    public final void saveItem(Item item) {
        SQLiteDatabase sQLiteDatabase = this.database;
        synchronized (sQLiteDatabase) {
            try {
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT * FROM home WHERE time = " + item.getId(), null);
                int count = rawQuery.getCount();
                rawQuery.close();
                if (count == 0) {
                    insertItemRow(item, item.getPage(), item.getItemPosition());
                } else if (count == 1) {
                    updateItemRow(item, item.getPage(), item.getItemPosition());
                }
            } catch (Exception e) {
                Log.e("saveItem", e);
            }
        }
    }

    /**
     * Inserts a full home row from the item, encoding data per type in the forms readItem decodes.
     * page and position are passed in rather than read from the item, so callers can place it;
     * insertIntoFreeDockSlot, for example, passes page 0 and the dock. This method takes no lock.
     * If the id already has a row, SQLiteDatabase.insert returns -1 instead of throwing.
     */
    public final void insertItemRow(Item item, int page, ContainerType position) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", item.getId());
        contentValues.put("type", item.type.toString());
        contentValues.put("label", item.getLabel());
        contentValues.put("x", Integer.valueOf(item.x));
        contentValues.put("y", Integer.valueOf(item.y));
        String str2 = "";
        switch (item.type) {
            case APP:
                contentValues.put("data", LauncherUtils.intentToUri(item.intent));
                break;
            case SHORTCUT:
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("idShortcut", item.stringValue);
                    jSONObject.put("intent", LauncherUtils.intentToUri(item.intent));
                    contentValues.put("data", jSONObject.toString());
                } catch (Exception unused) {
                }
                break;
            case GROUP:
                for (Item next : item.getGroupItems()) {
                    if (next != null) {
                        str2 = str2 + next.getId() + "#";
                    }
                }
                contentValues.put("data", str2);
                break;
            case WIDGET:
                contentValues.put("data", Integer.toString(item.intValue) + "#" + Integer.toString(item.spanX) + "#" + Integer.toString(item.spanY));
                break;
            case AppAds:
                contentValues.put("data", item.stringValue);
                break;
            case WGC:
                // WGC writes the WIDGET triple, then '#', then the intent URI.
                contentValues.put("data", Integer.toString(item.intValue) + "#" + Integer.toString(item.spanX) + "#" + Integer.toString(item.spanY) + "#" + LauncherUtils.intentToUri(item.getIntent()));
                break;
            default:
                break;
        }
        contentValues.put("page", Integer.valueOf(page));
        // The container is stored by ordinal, so the order of the ContainerType constants is part
        // of the stored format.
        contentValues.put("desktop", Integer.valueOf(position.ordinal()));
        contentValues.put("state", Integer.valueOf(item.getState()));
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.insert("home", null, contentValues);
        }
    }

    /**
     * Passes this helper and the item to a DatabaseTask with code 3 and runs it through
     * Tasks.call; what code 3 does is decided by DatabaseTask.
     */
    public final void saveItemAsync(Item item) {
        Tasks.call(new DatabaseTask(this, item, (byte) 3));
    }

    /**
     * Places an item in the first empty dock slot. Returns 1 without writing when a dock row
     * already has the same label. Returns 0 after inserting the item at x = slot, y = 0, page 0.
     * Returns -1 when every slot from 0 to the dock size minus one is taken. For example, with
     * dock size 5 and dock rows at x 0, 1 and 3, the item goes to x 2.
     */
    public final int insertIntoFreeDockSlot(Item item) {
        synchronized (this.database) {
            Cursor rawQuery = this.database.rawQuery("SELECT * FROM home WHERE label = ? AND desktop = 0", new String[]{String.valueOf(item.getLabel())});
            if (rawQuery == null || rawQuery.getCount() == 0) {
                if (rawQuery != null) {
                    rawQuery.close();
                }
                int i = 0;
                // The dock size is read from Preferences again on every pass.
                while (i < Preferences.getInstance().getDockSize()) {
                    ContainerType containerType = ContainerType.Dock;
                    Cursor rawQuery2 = this.database.rawQuery("SELECT * FROM home WHERE x = " + i + " AND desktop = 0", null);
                    if (rawQuery2 == null || rawQuery2.getCount() != 0) {
                        if (rawQuery2 != null) {
                            rawQuery2.close();
                        }
                        i++;
                    } else {
                        rawQuery2.close();
                        item.setX(i);
                        item.setY(0);
                        insertItemRow(item, 0, containerType);
                        return 0;
                    }
                }
                return -1;
            }
            rawQuery.close();
            return 1;
        }
    }

    /**
     * Saves the item, then, for a non-empty group, saves each child after forcing it into the
     * folder container with state 0, the form readItem expects. An error on a child is logged and
     * ends the loop, so later children stay unsaved.
     */
    public final void saveItemWithChildren(Item item) {
        saveItem(item);
        try {
            if (item.getType() == Item.Type.GROUP && item.getGroupItems() != null && item.getGroupItems().size() > 0) {
                for (Item next : item.getGroupItems()) {
                    next.setItemPosition(ContainerType.Folder);
                    next.setState(0);
                    saveItem(next);
                }
            }
        } catch (Exception e) {
            Log.e("saveItemWithOutThread", e);
        }
    }

    /**
     * Deletes the item's row. When children is set, a group first deletes each child the same way,
     * so nested groups are removed depth-first. Java monitors are reentrant, so the recursive
     * calls take the same lock again on the same thread without blocking.
     */
    public final void deleteItem(Item item, boolean children) {
        synchronized (this.database) {
            if (children && item.getType() == Item.Type.GROUP) {
                for (Item deleteItem : item.getGroupItems()) {
                    deleteItem(deleteItem, children);
                }
            }
            this.database.delete("home", "time = ?", new String[]{String.valueOf(item.getId())});
        }
    }

    /**
     * Rewrites every column of the item's existing row and also stores page and position on the
     * item itself. It only updates, so nothing is written when the id has no row.
     */
    public final void updateItemRow(Item item, int page, ContainerType position) {
        item.setPage(page);
        item.setItemPosition(position);
        synchronized (this.database) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("type", item.type.toString());
            contentValues.put("label", item.getLabel());
            contentValues.put("x", Integer.valueOf(item.x));
            contentValues.put("y", Integer.valueOf(item.y));
            String str2 = "";
            switch (item.type) {
                case APP:
                    contentValues.put("data", LauncherUtils.intentToUri(item.intent));
                    break;
                case SHORTCUT:
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("idShortcut", item.stringValue);
                        jSONObject.put("intent", LauncherUtils.intentToUri(item.intent));
                        contentValues.put("data", jSONObject.toString());
                    } catch (Exception unused) {
                    }
                    break;
                case GROUP:
                    for (Item next : item.getGroupItems()) {
                        if (next != null) {
                            str2 = str2 + next.getId() + "#";
                        }
                    }
                    contentValues.put("data", str2);
                    break;
                case WIDGET:
                    contentValues.put("data", Integer.toString(item.intValue) + "#" + Integer.toString(item.spanX) + "#" + Integer.toString(item.spanY));
                    break;
                case AppAds:
                    contentValues.put("data", item.stringValue);
                    break;
                case WGC:
                    contentValues.put("data", Integer.toString(item.intValue) + "#" + Integer.toString(item.spanX) + "#" + Integer.toString(item.spanY) + "#" + LauncherUtils.intentToUri(item.getIntent()));
                    break;
                default:
                    break;
            }
            contentValues.put("page", Integer.valueOf(page));
            contentValues.put("desktop", Integer.valueOf(position.ordinal()));
            contentValues.put("state", Integer.valueOf(item.getState()));
            this.database.update("home", contentValues, "time = " + item.getId(), null);
        }
    }

    /**
     * Deletes home rows whose item package equals packageName. It scans dock rows when
     * itemPosition is Dock and desktop rows for any other value. Rows come from getDockItems and
     * getDesktopItems as per-page lists of items, hence the two nested loops.
     */
    public final void deleteItemsByPackage(String packageName, ContainerType itemPosition) {
        SQLiteDatabase sQLiteDatabase = this.database;
        synchronized (sQLiteDatabase) {
            if (itemPosition == ContainerType.Dock) {
                for (Object it : getDockItems(false)) {
                    for (Object element : (ArrayList) it) {
                        Item item = (Item) element;
                        if (item.getPackageName().equals(packageName)) {
                            sQLiteDatabase.delete("home", "time = ?", new String[]{String.valueOf(item.getId())});
                        }
                    }
                }
            } else {
                for (Object it2 : getDesktopItems()) {
                    for (Object element2 : (ArrayList) it2) {
                        Item item2 = (Item) element2;
                        if (item2.getPackageName().equals(packageName)) {
                            sQLiteDatabase.delete("home", "time = ?", new String[]{String.valueOf(item2.getId())});
                        }
                    }
                }
            }
        }
    }

    /**
     * The state is set on the item first, so a row that insertItemRow adds below carries the new
     * state as well.
     */
    public final void setItemState(Item item, ItemState itemState) {
        item.setState(itemState.ordinal());
        synchronized (this.database) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("state", Integer.valueOf(itemState.ordinal()));
            // an app with no row yet (never placed) gets one, so that its state is kept
            if (this.database.update("home", contentValues, "time = " + item.getId(), null) == 0) {
                insertItemRow(item, item.getPage(), item.getItemPosition());
            }
        }
    }

    /**
     * Returns desktop rows grouped by page: one list of Items per page index from column 6, with
     * skipped pages padded by empty lists. Rows on pages 0 and 2 give three lists, the middle one
     * empty. On an error, the pages read so far are returned and the error is logged.
     */
    public final ArrayList getDesktopItems() {
        ArrayList arrayList = new ArrayList();
        try {
            Cursor rawQuery = this.database.rawQuery("SELECT * FROM home WHERE desktop = 1", null);
            if (rawQuery.moveToFirst()) {
                do {
                    int parseInt = Integer.parseInt(rawQuery.getString(6));
                    while (parseInt >= arrayList.size()) {
                        arrayList.add(new ArrayList());
                    }
                    ((ArrayList) arrayList.get(parseInt)).add(readItem(rawQuery));
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
        } catch (Exception e) {
            Log.e("getDesktop", e);
        }
        return arrayList;
    }

    /**
     * Groups dock rows the same way; when containsApps is true, only rows whose state is 1 are
     * included.
     */
    public final ArrayList getDockItems(boolean containsApps) {
        ArrayList arrayList = new ArrayList();
        try {
            Cursor rawQuery = this.database.rawQuery(containsApps ? "SELECT * FROM home WHERE desktop = 0 AND state = 1" : "SELECT * FROM home WHERE desktop = 0", null);
            if (rawQuery.moveToFirst()) {
                do {
                    int parseInt = Integer.parseInt(rawQuery.getString(6));
                    while (parseInt >= arrayList.size()) {
                        arrayList.add(new ArrayList());
                    }
                    ((ArrayList) arrayList.get(parseInt)).add(readItem(rawQuery));
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
        } catch (Exception e) {
            Log.e("getDockNew", e);
        }
        return arrayList;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // home is keyed by item id in time, with data holding the per-type encoding; app_lock is
        // keyed by id and keeps status in a text column.
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS home (time INTEGER PRIMARY KEY,type VARCHAR,label VARCHAR,x INTEGER,y INTEGER,data VARCHAR,page INTEGER,desktop INTEGER,state INTEGER)");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS app_lock (id INTEGER PRIMARY KEY, packageName VARCHAR, className VARCHAR, status VARCHAR)");
    }

    @Override
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        onUpgrade(sQLiteDatabase, oldVersion, newVersion);
    }

    /**
     * Any version change, upgrade or downgrade, drops both tables and recreates them empty, so the
     * stored layout and locks are lost.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS home");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS app_lock");
        onCreate(sQLiteDatabase);
    }

    /**
     * Reads the row with this id through readItem; returns null when none exists or reading
     * throws, since errors are swallowed.
     */
    public final Item getItemById(int id) {
        Item item = null;
        try {
            Cursor rawQuery = this.database.rawQuery("SELECT * FROM home WHERE time = " + id, null);
            if (rawQuery != null) {
                if (rawQuery.moveToFirst()) {
                    item = readItem(rawQuery);
                }
                rawQuery.close();
            }
        } catch (Exception e) {
        }
        return item;
    }

    /**
     * Returns the first desktop row at the given cell and page, or null when there is no match or
     * an error occurs.
     */
    public final Item getDesktopItemAt(int x, int y, int page) {
        Item item = null;
        try {
            Cursor rawQuery = this.database.rawQuery("SELECT * FROM home WHERE x = " + x + " AND y = " + y + " AND page = " + page + " AND desktop = 1", null);
            if (rawQuery != null) {
                if (rawQuery.moveToFirst()) {
                    item = readItem(rawQuery);
                }
                rawQuery.close();
            }
        } catch (Exception e) {
        }
        return item;
    }

    /**
     * Plain pass-through; getInstance supplies file home_new.db and version 1.
     */
    public HomeDatabase(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
    }
}
