/*
 * Holds a stored wallpaper record with an id, a status and a style. Equality and hashing both use
 * only the id, so records with the same id are equal.
 */
package com.ralrefen.openlauncher.model;

import java.util.Objects;

import unnamed.WallpaperStyle;

public class WallpaperDBItem {
    private long id;
    private int status;
    private WallpaperStyle lsWallpaperStyle;

    /**
     * Status 0 with id 0 and no style.
     */
    public WallpaperDBItem(){
        this.status = 0;
    }

    public WallpaperDBItem(long id, int status, WallpaperStyle lsWallpaperStyle) {
        this.id = id;
        this.status = status;
        this.lsWallpaperStyle = lsWallpaperStyle;
    }

    public WallpaperDBItem(long id, int status, int lsWallpaperStyle) {
        this.id = id;
        this.status = status;
        // The int is read as a WallpaperStyle ordinal; a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        this.lsWallpaperStyle = WallpaperStyle.values()[lsWallpaperStyle];
    }

    public long getId() {
        return id;
    }

    public WallpaperStyle getLsWallpaperStyle() {
        return lsWallpaperStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setLsWallpaperStyle(WallpaperStyle lsWallpaperStyle) {
        this.lsWallpaperStyle = lsWallpaperStyle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int hashCode() {
        // Hashes only the id so that it matches equals; a set keeps one record per id.
        return Objects.hash(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WallpaperDBItem that = (WallpaperDBItem) o;
        // Status and style are ignored, so two records with the same id but different status
        // compare equal.
        return id == that.id;
    }

    @Override
    public String toString() {
        return "WallpaperDBItem{" +
                "id=" + id +
                ", status=" + status +
                ", lsWallpaperStyle=" + lsWallpaperStyle +
                '}';
    }
}
