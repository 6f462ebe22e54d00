/*
 * Supplies one lazily created database instance named "iclock.db" for the clock code, plus an
 * abstract alarm accessor that a subclass implements.
 */
package com.lorlarix.appcon.clock.utils;

import android.content.Context;

import unnamed.ReflectionInvoker;
import unnamed.DatabaseBuilder;
import unnamed.DatabaseHolder;
import unnamed.AlarmDaoImpl;

public abstract class AppDatabase extends DatabaseHolder {

    public static AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        // Built only on the first call; later calls return the stored instance, whatever context
        // they pass.
        if (instance == null) {
            DatabaseBuilder builder = ReflectionInvoker.databaseBuilder(
                            context,
                            AppDatabase.class,
                            "iclock.db");
            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;
            builder.allowMainThreadQueries = true;
            instance = (AppDatabase) builder.build();
            // Requests the writable database right away, so opening happens inside this first
            // call.
            instance.getOpenHelper().getWritableDatabase();
        }
        return instance;
    }

    public abstract AlarmDaoImpl getAlarmDao();
}
