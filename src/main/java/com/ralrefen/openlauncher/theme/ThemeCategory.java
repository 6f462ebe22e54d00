/*
 * Serializable data models for the theme catalogue: a named category holding a list of theme
 * items, an item with id, name and thumbnail, and a detail record with download, package,
 * description, icon, banner and thumbnail fields. Fields have no setters and are filled by
 * deserialization, with SerializedName mapping the JSON key "package", a Java keyword, onto
 * packageName. ThemeItem also derives a search name from its display name on first request.
 */
package com.ralrefen.openlauncher.theme;

import android.text.TextUtils;

import com.alnolor.base.utils.BaseUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.Dispatch;

public class ThemeCategory implements Serializable {
    private String name = "";
    /**
     * Never null for a constructed category; getList_themes returns this list itself, so callers
     * add items in place.
     */
    private ArrayList<ThemeItem> list_themes = new ArrayList<>();

    public ThemeCategory(String name) {
        this.name = name;
    }

    public ArrayList<ThemeItem> getList_themes() {
        return list_themes;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return Dispatch.appendToString(new StringBuilder("ThemeCategory{name='"), name, "'}");
    }

    public static class ThemeItem implements Serializable {
        private int id;
        private String name, thumb;
        private String searchName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Computes the accent-stripped name lazily and caches it; it stays null when the name is
         * empty, and it is recomputed on each call while the cached value is still empty.
         */
        public String getSearchName() {
            if (TextUtils.isEmpty(searchName) && !TextUtils.isEmpty(getName())) {
                searchName = BaseUtils.removeAccent(getName(), true, true);
            }
            return searchName;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * True when every field still has its default value, as with an item read from an empty
         * JSON object; a searchName already cached from a non-empty name makes it false.
         */
        public boolean isNull() {
            return this.name == null && this.searchName == null && this.thumb == null && this.id == 0;
        }

    }

    /**
     * Declared as an inner, non-static class, so each instance holds a reference to its enclosing
     * ThemeCategory.
     */
    public class ThemeDetail implements Serializable {
        private ArrayList<String> list_thumb = new ArrayList<>();

        public ArrayList<String> getList_thumb() {
            return list_thumb;
        }

        private String name;
        private int id;
        private String link_download;
        @SerializedName("package")
        private String packageName;
        private String desc;
        private String icon, banner;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getLink_download() {
            return link_download;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getBanner() {
            return banner;
        }

        @Override
        public String toString() {
            return Dispatch.appendToString(new StringBuilder("ThemeDetail{name='").append(name).append("', id=").append(id)
                    .append(", link_download='").append(link_download)
                    .append("', packageName='").append(packageName)
                    .append("', desc='").append(desc)
                    .append("', icon='").append(icon)
                    .append("', banner='"), banner,
                    "'}");
        }
    }
}
