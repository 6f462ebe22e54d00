/*
 * Keeps a SQLite table mapping app packages to category ids, seeded from a database file bundled
 * in the app's assets. The constructor decides, through shared preferences, whether the bundled
 * copy must still be installed; checkAndUpdateDatabase then copies it over the on-disk file when
 * the file is missing or that flag is set. Lookups and upserts use the cached handle in database,
 * which db() fills lazily from the helper or which openDatabase fills from the copied file. Errors
 * are logged and swallowed, so a failed lookup just yields -1.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrefen.openlauncher.model.App;
import com.alnolor.base.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class CategoryDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public SQLiteDatabase database;
    public String databasePath = "";
    public boolean needsUpdate;
    public final SharedPreferences prefs;

    public CategoryDatabaseHelper(Context context) {
        // Version 11 is passed to the helper; because onUpgrade is empty, an older file on disk
        // keeps its tables unchanged.
        super(context, "app_category.db", null, 11);
        // The path ends with a slash so the file name can be appended directly when copying and
        // opening.
        this.databasePath = "/data/data/" + context.getPackageName() + "/databases/";
        this.context = context;
        this.prefs = context.getSharedPreferences(context.getPackageName(), 0);
        // The bundled database is copied again once per install of this version.
        if (this.prefs.getInt("version_final", 0) < 1) {
            // The flag lives only in this instance while the preference is committed at once, so a
            // later helper reads 1 and skips the copy even if this one never calls
            // checkAndUpdateDatabase.
            this.needsUpdate = true;
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt("version_final", 1);
            editor.commit();
        }
    }

    @Override
    public final synchronized void close() {
        // Closes the handle opened directly by openDatabase as well as the helper's own, since the
        // helper does not know about the former.
        SQLiteDatabase db = this.database;
        if (db != null) {
            db.close();
        }
        super.close();
    }

    /**
     * Streams the bundled asset in 1 KB chunks over the file, creating the directory first; an
     * existing file is overwritten, and copy errors are logged, not thrown.
     */
    public final void copyDatabaseFromAssets() {
        String dir = this.databasePath;
        Context context = this.context;
        InputStream input;
        try {
            input = context.getAssets().open("app_category.db");
        } catch (Exception e) {
            // no bundled database: onCreate's empty table is used
            return;
        }
        try {
            String target = dir + "app_category.db";
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            OutputStream output = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                // A read of -1 marks the end of the asset; a read of 0 is treated the same way.
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Log.e("copy db", e);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS app_cat (package TEXT PRIMARY KEY, name TEXT, id_category INTEGER)");
    }

    /** The stored database, opened (and its table made) on first use. */
    private SQLiteDatabase db() {
        // Once set the field is reused for every query until something replaces it.
        if (database == null) {
            database = getWritableDatabase();
        }
        return database;
    }

    /** The category stored for a package (the user's choice or the bundled table), or -1. */
    public final int getCategoryId(String packageName) {
        // The cursor is closed by try-with-resources; no matching row and a failing query both
        // fall through to -1.
        try (Cursor cursor = db().rawQuery("SELECT id_category FROM app_cat WHERE package = ?", new String[]{packageName})) {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            Log.e("getCategoryId", e);
        }
        return -1;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opening with flag 16 (NO_LOCALIZED_COLLATORS, read-write) only probes whether a usable file
     * exists; any failure counts as no file. Existing file plus needsUpdate: copy and open it
     * directly. Existing file alone: just let the helper open and close it. No file: the helper
     * creates it with onCreate's table, then the bundled copy replaces it.
     */
    public final void checkAndUpdateDatabase() {
        SQLiteClosable existing;
        String path = this.databasePath + "app_category.db";
        try {
            existing = SQLiteDatabase.openDatabase(path, null, 16);
        } catch (Exception ignored) {
            existing = null;
        }
        if (existing != null) {
            existing.close();
        }
        if (existing != null) {
            if (this.needsUpdate) {
                Log.d("--------------- UPDATE DBFinalHelper");
                // The helper's handle is closed before the copy, so nothing holds the file that is
                // about to be overwritten.
                getReadableDatabase();
                close();
                copyDatabaseFromAssets();
                // Only this path sets database directly; the others leave it for db() to open
                // through the helper.
                openDatabase();
                return;
            }
            getReadableDatabase();
            close();
            return;
        }
        getReadableDatabase();
        close();
        copyDatabaseFromAssets();
    }

    public final void openDatabase() {
        try {
            this.database = SQLiteDatabase.openDatabase(this.databasePath + "app_category.db", null, 16);
        } catch (SQLException e) {
            Log.e("open db", e);
        }
    }

    /**
     * An existing row only has its category id updated, keeping the stored name; otherwise name,
     * package and category are inserted. db() has set database just before, so the writes go to
     * the same handle the query used.
     */
    public final void upsertAppCategory(App app) {
        Cursor cursor;
        boolean moveToFirst;
        try {
            cursor = db().rawQuery("SELECT * FROM app_cat WHERE package = ?", new String[]{app.getPackageName()});
            moveToFirst = cursor.moveToFirst();
        } catch (Exception e) {
            Log.e("add updateCategoryId", e);
            return;
        }
        Context context = this.context;
        try {
            if (moveToFirst) {
                ContentValues values = new ContentValues();
                values.put("id_category", Integer.valueOf(app.getCategoryId()));
                String where = "package = ?";
                try {
                    SQLiteDatabase db = this.database;
                    if (db != null) {
                        db.update("app_cat", values, where, new String[]{app.getPackageName()});
                    }
                } catch (Exception e) {
                    Log.e("update data sql: ", e);
                }
            } else {
                ContentValues values = new ContentValues();
                values.put("name", app.getLabel());
                values.put("package", app.getPackageName());
                values.put("id_category", Integer.valueOf(app.getCategoryId()));
                try {
                    SQLiteDatabase db = this.database;
                    if (db != null) {
                        db.insert("app_cat", null, values);
                    }
                } catch (Exception e) {
                    Log.e("insert data sql", e);
                }
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("add updateCategoryId", e);
        }
    }
}
