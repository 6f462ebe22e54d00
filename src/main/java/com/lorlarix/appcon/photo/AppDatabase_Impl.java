/*
 * Concrete photo database: it creates the open helper from the given configuration, watches the
 * gallery and albums tables for changes, clears both tables in one transaction, and lazily creates
 * a single instance of each of its two accessors. The closing static methods read the inherited
 * callbacks list or assign the inherited database field on a given instance.
 */
package com.lorlarix.appcon.photo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Clock;
import unnamed.OpenHelperConfig;
import unnamed.FrameworkDatabase;
import unnamed.BitmapBudget;
import unnamed.OpenHelperImpl;
import unnamed.InvalidationTrackerImpl;
import unnamed.DatabaseOpenDelegate;
import unnamed.SupportDatabase;
import unnamed.DatabaseConfiguration;
import unnamed.OpenHelper;
import unnamed.AutoMigration;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile BitmapBudget galleryDao;

  public volatile Clock albumDao;

  @Override
  public OpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Same construction as the clock database, but with byte argument 0 for the delegate and its
    // own two fixed strings.
    final OpenHelperConfig _openCallback = new OpenHelperConfig(config, new DatabaseOpenDelegate(this, (byte) 0),
            "02d3dda2d0cf8381565c81d7e58b0aba", "2dad874b5757abfcc14e4c09557b3c0c");
    final OpenHelperImpl _sqliteConfig = new OpenHelperImpl(config.context, config.name, _openCallback, false);
    final OpenHelper _openHelper = config.openHelperFactory.create(_sqliteConfig);
    return _openHelper;
  }

  @Override
  public InvalidationTrackerImpl createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so invalidation covers exactly the gallery and albums tables.
    return new InvalidationTrackerImpl(this, _shadowTablesMap, _viewTables, "gallery","albums");
  }

  @Override
  public void clearAllTables() {
    // Throws before any work if called on the main thread.
    super.assertNotMainThread();
    final SupportDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gallery`");
      _db.execSQL("DELETE FROM `albums`");
      // Success is marked only after both deletes; an exception in either skips this line and the
      // transaction ends unmarked.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so even after a failed delete a full WAL checkpoint is forced; its result
      // cursor is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both accessor classes map to empty lists, so neither requires a type converter.
    _typeConvertersMap.put(Clock.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BitmapBudget.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // Returns a fixed-size empty list; the spec map passed in is ignored.
    final List<AutoMigration> _autoMigrations = Arrays.asList(new AutoMigration[0]);
    return _autoMigrations;
  }

  @Override
  public BitmapBudget getGalleryDao() {
    // Lock-free fast path once the field is set; volatile ensures a thread that sees non-null also
    // sees the fully built object.
    if (galleryDao != null) {
      return galleryDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that concurrent first calls create only one instance.
        if(galleryDao == null) {
          galleryDao = new BitmapBudget(this);
        }
        return galleryDao;
      }
    }
  }

  @Override
  public Clock getAlbumDao() {
    // Same double-checked pattern as the gallery accessor, locking on this same database object,
    // so the two accessors never build at the same time.
    if (albumDao != null) {
      return albumDao;
    } else {
      synchronized(this) {
        if(albumDao == null) {
          albumDao = new Clock((byte)0);
        }
        return albumDao;
      }
    }
  }

  // Static accessors for the inherited callbacks list and database field.
  public static List getCallbacks1(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }

  public static List getCallbacks2(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }

  public static List getCallbacks3(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }

  public static void setDatabase(final AppDatabase_Impl receiver, FrameworkDatabase database) {
    // The only setter among these statics: it assigns the database field of the passed receiver,
    // while the others each return its callbacks list.
    receiver.mDatabase = database;
  }

  public static List getCallbacks4(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }

  public static List getCallbacks5(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }

  public static List getCallbacks6(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }

  public static List getCallbacks7(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }

  public static List getCallbacks8(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }

  public static List getCallbacks9(final AppDatabase_Impl receiver) {
    return receiver.mCallbacks;
  }
}
