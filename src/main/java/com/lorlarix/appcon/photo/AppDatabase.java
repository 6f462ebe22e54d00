/*
 * Abstract photo database base: a static instance slot and two abstract accessors that subclasses
 * implement.
 */
package com.lorlarix.appcon.photo;

import unnamed.Clock;
import unnamed.BitmapBudget;
import unnamed.DatabaseHolder;

public abstract class AppDatabase extends DatabaseHolder {
    public static AppDatabase instance;

    public abstract BitmapBudget getGalleryDao();

    public abstract Clock getAlbumDao();
}
