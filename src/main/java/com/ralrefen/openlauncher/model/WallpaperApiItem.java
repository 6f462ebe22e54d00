/*
 * Serializable wallpaper category. It is either remote, with a name and an icon string, or local,
 * with a name from a string resource and a drawable resource id; each category carries a list of
 * image entries with small and large strings.
 */
package com.ralrefen.openlauncher.model;

import com.alnolor.base.BaseApplication;

import java.io.Serializable;
import java.util.ArrayList;

public class WallpaperApiItem implements Serializable {
    private String name, icon;
    private int iconResource;

    public String getIcon() {
        return icon;
    }

    public int getIconResource() {
        return iconResource;
    }

    public ArrayList<ListImages> getList_images() {
        return list_images;
    }

    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private ArrayList<ListImages> list_images = new ArrayList<>();

    public String getName() {
        return name;
    }

    /**
     * Remote form: iconResource stays 0.
     */
    public WallpaperApiItem(String n, String i){
        this.name = n;
        this.icon = i;
    }

    /**
     * id is a string resource, resolved when the object is built; icon stays null.
     */
    public WallpaperApiItem(int id, int iconRes){
        this.name = BaseApplication.getInstance().getString(id);
        this.iconResource = iconRes;
    }

    /**
     * A small and a large string per image; this class gives them no setter or constructor.
     */
    public static class ListImages implements Serializable{
        private String small, large;

        public String getLarge() {
            return large;
        }

        public String getSmall() {
            return small;
        }
    }
}
