/*
 * Concrete clock database: it builds the open helper from the configuration, tracks the alarm and
 * city tables for invalidation, empties both tables on request, and hands out one lazily created
 * alarm accessor. Static methods at the end expose the inherited callbacks list and let the
 * inherited database field be assigned from outside.
 */
package com.lorlarix.appcon.clock.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AutoMigration;
import unnamed.AlarmDaoImpl;
import unnamed.DatabaseOpenDelegate;
import unnamed.FrameworkDatabase;
import unnamed.InvalidationTrackerImpl;
import unnamed.OpenHelper;
import unnamed.OpenHelperConfig;
import unnamed.OpenHelperImpl;
import unnamed.DatabaseConfiguration;
import unnamed.SupportDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile AlarmDaoImpl alarmDao;

  @Override
  public OpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate gets this database and byte argument 1; the helper config pairs it with the
    // configuration and two fixed strings.
    OpenHelperConfig _openCallback = new OpenHelperConfig(config, new DatabaseOpenDelegate(this, (byte) 1),
            "bbe2c35095daa0f4942554a96cb812eb", "d1272dd11c68ac0eb241cf7b6757b175");
    final OpenHelperImpl _sqliteConfig = new OpenHelperImpl(config.context, config.name, _openCallback, false);
    final OpenHelper helper = config.openHelperFactory.create(_sqliteConfig);
    return helper;
  }

  @Override
  public InvalidationTrackerImpl createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so only the two named tables are watched.
    return new InvalidationTrackerImpl(this, _shadowTablesMap, _viewTables, "alarm","city");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread before touching the database.
    super.assertNotMainThread();
    final SupportDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `alarm`");
      _db.execSQL("DELETE FROM `city`");
      // Reached only if both DELETE statements succeed; if either throws, the transaction ends
      // without being marked successful.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they follow even a failed delete; the query's
      // cursor is closed at once since its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open SQLite transaction, so it is skipped while an outer one
      // is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

    @Override
    public Map getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // The alarm accessor is listed with an empty list, meaning it needs no type converters.
      _typeConvertersMap.put(AlarmDaoImpl.class, Collections.<Class<?>>emptyList());
      return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
      final HashSet _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
      // Arrays.asList over an empty array gives a fixed-size empty list, so adding to it throws;
      // the specs argument is not consulted.
      final List<AutoMigration> _autoMigrations = Arrays.asList(new AutoMigration[0]);
      return _autoMigrations;
    }

    @Override
    public AlarmDaoImpl getAlarmDao() {
          // Double-checked locking: the unsynchronized read skips the lock once set, the second
          // check under the lock stops two threads from each creating one, and volatile makes the
          // finished object visible to other threads.
          if (alarmDao != null) {
            return alarmDao;
          } else {
            synchronized(this) {
              if(alarmDao == null) {
                alarmDao = new AlarmDaoImpl(this);
              }
              return alarmDao;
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
    // The only state-changing static here: it writes the database field of the given receiver,
    // while the other nine each return the same callbacks list.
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
