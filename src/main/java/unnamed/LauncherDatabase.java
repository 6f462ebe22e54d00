/*
 * Keeps the launcher's SQLite data in a database file copied from the app's assets and opened
 * directly into the database field, which every query and update method then uses. prepareDatabase
 * must run first: it copies the bundled file on first run, or, when a stored preference version is
 * below 36, saves control center items, locations and wallpaper rows, replaces the file with the
 * bundled copy and writes them back. The other methods read and write weather locations,
 * wallpapers, control center order, app categories and a recent_app log of app opens that drives
 * hour-based suggestions. Most methods swallow or log exceptions and return an empty or default
 * value.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The helper is used only to create, open and close the file; queries go through the separately
 * opened database handle, which close() shuts as well.
 */
public final class LauncherDatabase extends SQLiteOpenHelper {

    public final Context context;
    /**
     * Handle opened by openDatabase from the file path; null until an open succeeds, and methods
     * that check it skip their write while it is null.
     */
    public SQLiteDatabase database;
    /**
     * Set only by the constructor, when the stored preference version is below 36; prepareDatabase
     * reads it to choose the restore path.
     */
    public boolean updateNeeded;
    /**
     * Directory holding the database file, with a trailing slash so the file name can be appended
     * directly.
     */
    public String databasePath = "";

    public LauncherDatabase(Context context) {
        // Schema version 11 is handed to the helper, whose onCreate and onUpgrade do nothing, so
        // tables come only from the bundled asset file.
        super(context, "vmblauncher.db", null, 11);
        this.databasePath = context.getDatabasePath("vmblauncher.db").getParent() + "/";
        this.context = context;
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), 0);
        // A missing key reads as 0, so a fresh install also sets the flag, but prepareDatabase
        // only uses it when a database file already exists.
        int launcherVersion = shared.getInt("version_nor", 0);

        if (launcherVersion < 36) {
            this.updateNeeded = true;
            SharedPreferences.Editor editor = shared.edit();
            // The new version is committed synchronously at once, so only this instance sees
            // updateNeeded as true; the next construction reads 36 and skips the restore.
            editor.putInt("version_nor", 36);
            editor.commit();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Overwrites the database file with the bundled asset in 1024-byte chunks, creating the
     * directory first if needed; any error is only logged, leaving whatever was already written.
     */
    public void copyDatabaseFromAssets() {
        InputStream myInput = null;
        try {
            myInput = context.getAssets().open("vmblauncher.db");
            String outFileName = databasePath + "vmblauncher.db";
            File f = new File(databasePath);
            if (!f.exists()) {
                f.mkdirs();
            }
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (Exception e) {
            Log.e("copy db", e);
        }
    }

    public void openDatabase() {
        try {
            String myPath = databasePath + "vmblauncher.db";
            // Opens the file directly rather than through the helper, so this handle has to be
            // closed on its own, which close() does before the helper's close.
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (SQLException sqle) {
            Log.e("open db", sqle);
        }
    }

    /**
     * Chooses among three paths by probing for an existing file: restore after an update, plain
     * reopen, or first-time copy with tablet and category defaults. It must run before the other
     * methods, since they all use the handle it opens.
     */
    public void prepareDatabase() {

        SQLiteDatabase checkDatabase = null;

        try {
            // A failed open leaves checkDatabase null, the only signal that no usable file exists
            // yet.
            checkDatabase = SQLiteDatabase.openDatabase(databasePath + "vmblauncher.db", null,
                    SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (Exception e) {
        }

        if (checkDatabase != null) {
            // The probe handle is closed at once; the non-null reference is still used below as
            // the result of the probe.
            checkDatabase.close();
        }

        if (checkDatabase != null) {
            if (updateNeeded) {
                Log.d("--------------- UPDATE DBHelper");
                // keep user data, replace the database with the bundled copy, then restore the data
                openDatabase();
                ArrayList<ControlCenterItem> items = new ArrayList<>();
                // Only active control center items, at most 13, are saved, so inactive rows take
                // the bundled values after the copy.
                items.addAll(loadControlCenterItems());
                ArrayList<LocationWeather> locationWeather = new ArrayList<>();
                locationWeather.addAll(loadLocations());
                ArrayList<WallpaperDBItem> wallpaperDBItems = new ArrayList<>();
                wallpaperDBItems.addAll(loadWallpapers());
                // Opening and closing through the helper, whose close also shuts the database
                // handle, leaves no open handle on the file the copy is about to overwrite.
                this.getReadableDatabase();
                this.close();
                copyDatabaseFromAssets();
                openDatabase();

                // Restores the saved order: each item's position becomes its index in the saved
                // list, which was itself sorted by the old positions.
                updateControlCenterItems(items);

                for (LocationWeather item : locationWeather) {
                    // Locations are matched by id, so saved ones overwrite bundled rows with the
                    // same id and the rest are inserted.
                    upsertLocation(item);
                }

                // An exception here stops restoring the remaining wallpapers without undoing the
                // items and locations already written.
                try {
                    for (WallpaperDBItem item : wallpaperDBItems) {
                        // Wallpaper rows found by id get their status and style back; missing ones
                        // are inserted, which gives them a new id from the database rather than
                        // the saved one.
                        String sql = "SELECT * FROM wallpapers WHERE id = " + "\"" + item.getId() + "\"";
                        Cursor cursor = database.rawQuery(sql, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("status", item.getStatus());
                                contentValues.put("type", item.getLsWallpaperStyle().ordinal());

                                String where = "id = \"" + item.getId() + "\"";
                                try {
                                    SQLiteDatabase db = database;
                                    if (db != null)
                                        db.update("wallpapers", contentValues, where, null);
                                } catch (Exception e) {
                                    Log.e("update data sql: ", e);
                                }
                            } else {
                                insertWallpaper(item);
                                cursor.close();
                            }
                            cursor.close();
                        }
                    }
                } catch (Exception e) {

                }

            } else {
                // Existing file with no update pending: the helper opens and closes it before the
                // direct handle is opened.
                this.getReadableDatabase();
                this.close();
                openDatabase();
            }
        } else {
            // No file yet: the helper first creates one, which the bundled copy then overwrites
            // before the direct open.
            this.getReadableDatabase();
            this.close();
            copyDatabaseFromAssets();

            openDatabase();
            // On tablets the bundled control center is adjusted: item 17 is hidden at position 0
            // and item 20 is shown at position 5.
            boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
            if (isTablet) {
                ContentValues values = new ContentValues();
                values.put("position", 0);
                values.put("status", 0);
                SQLiteDatabase db = database;
                if (db != null)
                    db.update("control_center", values, "id=17", null);

                ContentValues values2 = new ContentValues();
                values2.put("position", 5);
                values2.put("status", 1);
                SQLiteDatabase db2 = database;
                if (db2 != null)
                    db2.update("control_center", values2, "id=20", null);
            }
            try {
                // Sets the default App Library order: each category's position is its index in
                // this list, so suggestions (101) get 0, recently added (100) get 1 and other (9)
                // gets 11, and names become the localized strings.
                ArrayList<AppCategory> categories = new ArrayList<>();
                categories.add(new AppCategory(101, context.getString(R.string.app_library_suggestion)));
                categories.add(new AppCategory(100, context.getString(R.string.app_library_recent_add)));
                categories.add(new AppCategory(4, context.getString(R.string.app_library_social)));
                categories.add(new AppCategory(8, context.getString(R.string.app_library_utilities_title)));
                categories.add(new AppCategory(3, context.getString(R.string.app_library_creati)));
                categories.add(new AppCategory(7, context.getString(R.string.app_library_produc)));
                categories.add(new AppCategory(2, context.getString(R.string.app_library_enter)));
                categories.add(new AppCategory(6, context.getString(R.string.app_library_travel)));
                categories.add(new AppCategory(5, context.getString(R.string.app_library_infor)));
                categories.add(new AppCategory(1, context.getString(R.string.app_library_music)));
                categories.add(new AppCategory(0, context.getString(R.string.app_library_games)));
                categories.add(new AppCategory(9, context.getString(R.string.app_library_other_title)));

                updateCategoryPositions(categories);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reads every location row; an exception returns whatever was collected before it.
     */
    public ArrayList<LocationWeather> loadLocations() {
        ArrayList<LocationWeather> locations = new ArrayList<>();
        try {
            String sql = "SELECT * FROM location";
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                // Columns are read by index 0 to 4, so table column order matters. On an empty
                // table the loop is skipped and an empty list is returned.
                if (cursor.moveToFirst())
                do {
                    locations.add(new LocationWeather(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception ignore) {
        }
        return locations;
    }

    public LocationWeather getSavedLocation() {

        LocationWeather result = null;

        try {
            // Only the row with id "1" is read; when it is missing or the query fails, a
            // LocationWeather built from "1" alone is returned, so the result is never null.
            String sql = "SELECT * FROM location WHERE id = \"1\"";
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    result = new LocationWeather(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
                }
                cursor.close();
            }
        } catch (Exception ignore) {
        }

        if (result == null) {
            result = new LocationWeather("1");
        }
        return result;
    }

    /**
     * Inserts or updates a location by id, bound as a parameter; the same argument array serves
     * the lookup and the update, and the update leaves the id column unchanged.
     */
    public void upsertLocation(LocationWeather locationWeather) {
        try {
            String sql = "SELECT * FROM location WHERE id = ?";
            String[] whereArgs = new String[]{String.valueOf(locationWeather.getId())};
            Cursor cursor = database.rawQuery(sql, whereArgs);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", locationWeather.getName());
                    contentValues.put("latitude", locationWeather.getLatitude());
                    contentValues.put("longitude", locationWeather.getLongitude());
                    contentValues.put("address", locationWeather.getAddress());

                    String where = "id = ?";
                    try {
                        SQLiteDatabase db = database;
                        if (db != null)
                            db.update("location", contentValues, where, whereArgs);
                    } catch (Exception e) {
                        Log.e("update data sql: ", e);
                    }
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", locationWeather.getId());
                    contentValues.put("name", locationWeather.getName());
                    contentValues.put("latitude", locationWeather.getLatitude());
                    contentValues.put("longitude", locationWeather.getLongitude());
                    contentValues.put("address", locationWeather.getAddress());
                    try {
                        SQLiteDatabase db = database;
                        if (db != null)
                            db.insert("location", null, contentValues);
                    } catch (Exception e) {
                        Log.e("insert data sql", e);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("addLocationWeather", e);
        }
    }

    /**
     * Removes a saved weather location (SettingsWeather); the id is bound as a parameter.
     */
    public void deleteLocation(String id) {
        try {
            // If no open has succeeded, the null handle throws here and the exception is only
            // logged.
            database.delete("location", "id = ?", new String[]{id});
        } catch (Exception e) {
            Log.e("deleteLocation", e);
        }
    }

    /**
     * Reads all wallpaper rows, looking columns up by name rather than index; an exception returns
     * the rows collected so far.
     */
    public ArrayList<WallpaperDBItem> loadWallpapers() {
        ArrayList<WallpaperDBItem> wallpapers = new ArrayList<>();
        try {
            String sql = "SELECT * FROM wallpapers";
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                cursor.moveToFirst();
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    int type = cursor.getInt(cursor.getColumnIndex("type"));
                    WallpaperDBItem item = new WallpaperDBItem(id, status, type);
                    wallpapers.add(item);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception ignore) {
        }
        return wallpapers;
    }

    public WallpaperDBItem getActiveWallpaper() {

        WallpaperDBItem result = null;

        try {
            // Takes the first row with status 1; with none, or on error, it falls back to id 1,
            // status 1 and the DEVICE style, so the result is never null.
            String sql = "SELECT * FROM wallpapers WHERE status = 1";
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    int type = cursor.getInt(cursor.getColumnIndex("type"));
                    result = new WallpaperDBItem(id, status, type);
                }
                cursor.close();
            }
        } catch (Exception ignore) {
        }

        if (result == null) {
            result = new WallpaperDBItem(1L, 1, WallpaperStyle.DEVICE);
        }
        return result;
    }

    /**
     * The id is left out so the database assigns it, and the returned row id, -1 when
     * SQLiteDatabase.insert fails, is stored on the item. Exceptions reach the caller, unlike most
     * methods here.
     */
    public void insertWallpaper(WallpaperDBItem wallpaper) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", wallpaper.getStatus());
        contentValues.put("type", wallpaper.getLsWallpaperStyle().ordinal());

        SQLiteDatabase db = database;
        if (db != null)
            wallpaper.setId(db.insert("wallpapers", null, contentValues));
    }

    /**
     * Ids 1 and 2 keep their rows but are set to status 0; any other id has its row deleted.
     * Example: id 5 loses its row, and in every case the folder wallpaper/5/ under the files
     * directory is deleted too.
     */
    public void deleteWallpaper(WallpaperDBItem item) {

        try {
            if (item.getId() == 1 || item.getId() == 2) {
                updateWallpaperStatus(item, 0);
            } else {
                database.delete("wallpapers", "id = ?", new String[]{String.valueOf(item.getId())});
            }
            File fileOrDir = new File(context.getFilesDir() + "/wallpaper/" + item.getId() + "/");
            LauncherUtils.deleteRecursively(fileOrDir);
        } catch (Exception ignore) {
        }
    }

    /**
     * Sets only the status column of the row matching the item's id; errors are ignored.
     */
    public void updateWallpaperStatus(WallpaperDBItem item, int status) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("status", status);
            SQLiteDatabase db = database;
            if (db != null)
                db.update("wallpapers", contentValues, "id=" + item.getId(), null);
        } catch (Exception e) {

        }
    }

    /**
     * Returns only active items, by ascending position. The size check runs before the add, so
     * sizes 0 through 12 each allow one more and up to 13 items come back. Columns are read by
     * index, so column order matters. An empty result yields an empty list.
     */
    public ArrayList<ControlCenterItem> loadControlCenterItems() {
        ArrayList<ControlCenterItem> list = new ArrayList<>();
        try {
            String selectQuery = "SELECT * FROM control_center WHERE status = 1 order by position asc";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst())
                do {
                    if (list.size() <= 12)
                        list.add(new ControlCenterItem(cursor.getInt(0), cursor.getInt(2), cursor.getInt(3), cursor.getString(1)));
                    else break;
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception ignore) {
        }
        return list;
    }

    /**
     * Writes name, position and status for each listed item by id; rows not listed are untouched.
     * Position comes from indexOf, the first equal element, so [A, B, C] gives 0, 1 and 2 when the
     * elements are distinct. Exceptions reach the caller.
     */
    public void updateControlCenterItems(ArrayList<ControlCenterItem> items) {
        for (ControlCenterItem item : items) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", item.getName());
            contentValues.put("position", items.indexOf(item));
            contentValues.put("status", item.getStatus());
            SQLiteDatabase db = database;
            if (db != null)
                db.update("control_center", contentValues, "id=" + item.getId(), null);
        }
    }

    public String getCategoryName(int categoryId) {
        String result = "";
        try {
            // Returns the name column of the first matching row, or an empty string when no row
            // matches or the query fails.
            String sql = "SELECT * FROM category WHERE categoryId = " + categoryId;
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex("name"));
                }
                cursor.close();
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * Position is the list index, so the list order becomes the display order; the name column is
     * rewritten with the string passed in as well.
     */
    public void updateCategoryPositions(ArrayList<AppCategory> categories) {
        for (int i = 0; i < categories.size(); i++) {
            AppCategory item = categories.get(i);
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", item.getName());
            contentValues.put("position", i);
            SQLiteDatabase db = database;
            if (db != null)
                db.update("category", contentValues, "categoryId=" + item.id, null);
        }

    }

    /**
     * Rewrites all style fields of the wallpapers_new row with the item's id, storing homeBlur as
     * 1 or 0; errors are ignored.
     */
    public void updateNewWallpaper(WallpaperNewItem item) {

        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put("headerColor", item.getHeaderColor());
            contentValues.put("headerTypefacePosition", item.getHeaderTypefacePosition());
            contentValues.put("headerTypefaceInt", item.getHeaderTypefaceInt());
            contentValues.put("lsStyle", item.getLsStyle());
            contentValues.put("lsColor", item.getLsColor());
            contentValues.put("lsEmoji", item.getLsEmojiString());
            contentValues.put("homeStyle", item.getHomeStyle());
            contentValues.put("homeBlur", item.isHomeBlur() ? 1 : 0);
            contentValues.put("homeColor", item.getHomeColor());
            contentValues.put("homeGradientColor", item.getHomeGradientColor());

            SQLiteDatabase db = database;
            if (db != null)
                db.update("wallpapers_new", contentValues, "id=" + item.getId(), null);
        } catch (Exception e) {

        }
    }


    /**
     * Inserts the same fields without an id and stores the assigned row id on the item; with a
     * null handle the exception is swallowed and the id stays unset.
     */
    public void insertNewWallpaper(WallpaperNewItem item) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("headerColor", item.getHeaderColor());
            contentValues.put("headerTypefacePosition", item.getHeaderTypefacePosition());
            contentValues.put("headerTypefaceInt", item.getHeaderTypefaceInt());
            contentValues.put("lsStyle", item.getLsStyle());
            contentValues.put("lsColor", item.getLsColor());
            contentValues.put("lsEmoji", item.getLsEmojiString());
            contentValues.put("homeStyle", item.getHomeStyle());
            contentValues.put("homeBlur", item.isHomeBlur() ? 1 : 0);
            contentValues.put("homeColor", item.getHomeColor());
            contentValues.put("homeGradientColor", item.getHomeGradientColor());

            long id = database.insert("wallpapers_new", null, contentValues);
            item.setId(id);
            Log.d("newWallpaperInsert " + item.getId());
        } catch (Exception e) {

        }
    }

    @Override
    public synchronized void close() {
        if (database != null) database.close();
        super.close();
    }


    /**
     * Appends one row per call with the current time, so repeated opens of an app are counted by
     * later queries; status "1" rows feed getRecentlyAddedApps and status "2" rows feed
     * getRecentCount.
     */
    public void insertRecentApp(String packageName, String status) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("packagename", packageName);
            contentValues.put("time", System.currentTimeMillis());
            contentValues.put("status", status);

            try {
                SQLiteDatabase db = database;
                if (db != null)
                    database.insert("recent_app", null, contentValues);
            } catch (Exception e) {
                Log.e("insert data sql", e);
            }
        } catch (Exception e) {
            Log.e("add recent: ", e);
        }
    }

    /**
     * Returns up to 8 shown apps: first up to 4 from the last week opened near the given hour,
     * most used first, then the most recently opened. A non-empty status filters both queries as a
     * bound parameter; an empty one leaves selectionArgs null, matching the queries with no
     * placeholder.
     */
    public ArrayList<App> getAppsForTime(long timeInMillis, String status) {

        Context context = this.context;
        String selectQuery;
        String[] selectionArgs = TextUtils.isEmpty(status) ? null : new String[]{status};

        ArrayList<App> listContainer = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // The window is one hour either side with no wrap: at 14:30 hours 13 to 15 match, while at
        // 00:30 the range is -1 to 1, so hour 23 never matches.
        int hourStart = hour - 1;
        int hourEnd = hour + 1;

        // apps opened around the same hour during the last week, most used first
        try {
            // 7 * 24 * 3600000 is 604,800,000 ms, one week back from now.
            long oneWeekMillis = System.currentTimeMillis() - (7 * 24 * 3600000L);
            selectQuery = "select *, count(*) from " + "recent_app" + " where " + "time"
                    + " >= " + oneWeekMillis + " group by " + "packagename" + " order by count(*) desc";
            if (!TextUtils.isEmpty(status)) {
                selectQuery = "select *, count(*) from " + "recent_app" + " where " + "time"
                        + " >= " + oneWeekMillis + " and " + "status" + " = ?" + " group by " + "packagename" + " order by count(*) desc";
            }
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // The loop ends after the row that brings the list to 4 apps, or at the last
                    // row.
                    do {
                        calendar = Calendar.getInstance();
                        // Each group yields one row, so this time is that of one of the package's
                        // opens, not of all of them.
                        calendar.setTimeInMillis(cursor.getLong(cursor.getColumnIndex("time")));
                        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                        if (hourOfDay >= hourStart && hourOfDay <= hourEnd) {
                            App item = AppManager.getInstance(context).findShownAppByPackage(cursor.getString(cursor.getColumnIndex("packagename")));
                            if (item != null && !listContainer.contains(item)) {
                                listContainer.add(item);
                            }
                        }
                    } while (cursor.moveToNext() && listContainer.size() < 4);
                }
                cursor.close();
            }
        } catch (Exception ignore) {
        }

        // fill up with the most recently opened apps
        try {
            // Second pass adds packages ordered by time, each once, skipping any already listed,
            // until the list holds 8.
            selectQuery = "select " + "packagename" + " from " + "recent_app" + " GROUP BY " + "packagename" + " order by " + "time" + " desc";
            if (!TextUtils.isEmpty(status)) {
                selectQuery = "select packagename from " + "recent_app" + " where " + "status" + " = ?" + " GROUP BY " + "packagename" + " order by time desc";
            }
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        App item = AppManager.getInstance(context).findShownAppByPackage(cursor.getString((cursor.getColumnIndex("packagename"))));
                        if (item != null && !listContainer.contains(item)) {
                            listContainer.add(item);
                        }
                    } while (cursor.moveToNext() && listContainer.size() < 8);
                }
                cursor.close();
            }
        } catch (Exception ignore) {
        }

        return listContainer;
    }

    /**
     * Lists shown apps with a status "1" row in the last week, one per package, in the order the
     * query returns them; errors are logged and the partial list is returned.
     */
    public ArrayList<App> getRecentlyAddedApps() {

        Context context = this.context;
        ArrayList<App> result = new ArrayList<>();

        try {
            long oneWeekMillis = System.currentTimeMillis() - (7 * 24 * 3600000L);
            String selectQuery = "select * from " + "recent_app" + " where " + "time" + " >= " + oneWeekMillis + " and " + "status" + " = " + "\"" + "1" + "\"" + " group by " + "packagename";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        App item = AppManager.getInstance(context).findShownAppByPackage(cursor.getString(cursor.getColumnIndex("packagename")));
                        if (item != null && !result.contains(item)) {
                            result.add(item);
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("getListRecentAdded ", e);
        }
        return result;
    }

    /**
     * Counts the package's rows with status "2"; returns 0 when the handle is null, no row comes
     * back or the query fails.
     */
    public int getRecentCount(String packagename) {
        int time = 0;
        try {
            if (database != null) {
                String selectQuery = "select count(*) from " + "recent_app" + " WHERE "
                        + "packagename" + " = ?" + " and " + "status" + " = " + "\"" + "2" + "\"";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(packagename)});
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        time = cursor.getInt(0);
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.e("getTimeRecent", e);
        }
        return time;
    }

    /**
     * The empty where clause deletes every recent_app row, clearing all suggestion history, and
     * categories then get the same default order as on first install.
     */
    public void resetCategories() {
        Context context = this.context;
        try {
            SQLiteDatabase db = database;
            if (db != null)
                db.delete("recent_app", "", null);
        } catch (Exception e) {
            Log.e("delete data sql", e);
        }

        try {
            ArrayList<AppCategory> categories = new ArrayList<>();
            categories.add(new AppCategory(101, context.getString(R.string.app_library_suggestion)));
            categories.add(new AppCategory(100, context.getString(R.string.app_library_recent_add)));
            categories.add(new AppCategory(4, context.getString(R.string.app_library_social)));
            categories.add(new AppCategory(8, context.getString(R.string.app_library_utilities_title)));
            categories.add(new AppCategory(3, context.getString(R.string.app_library_creati)));
            categories.add(new AppCategory(7, context.getString(R.string.app_library_produc)));
            categories.add(new AppCategory(2, context.getString(R.string.app_library_enter)));
            categories.add(new AppCategory(6, context.getString(R.string.app_library_travel)));
            categories.add(new AppCategory(5, context.getString(R.string.app_library_infor)));
            categories.add(new AppCategory(1, context.getString(R.string.app_library_music)));
            categories.add(new AppCategory(0, context.getString(R.string.app_library_games)));
            categories.add(new AppCategory(9, context.getString(R.string.app_library_other_title)));
            updateCategoryPositions(categories);

        } catch (Exception e) {

        }
    }
}
