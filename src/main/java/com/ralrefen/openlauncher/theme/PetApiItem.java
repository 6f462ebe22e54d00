/*
 * Holds one item parsed by Gson, which fills the fields directly because there are no setters;
 * Serializable lets the item travel in an Intent extra.
 */
package com.ralrefen.openlauncher.theme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One pet (or catalogue entry) of pet_launcher.php, handed to the detail screen as "data".
 */
public class PetApiItem implements Serializable {
    private int id;
    private String name, thumb, icon, banner, desc, link_download;
    /**
     * The JSON key is package, which is a Java keyword, so the field takes another name.
     */
    @SerializedName("package")
    private String packageName;
    /**
     * Starts empty, so an item whose JSON lacks list_thumb still returns a list, not null.
     */
    private ArrayList<String> list_thumb = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink_download() {
        return link_download;
    }

    public String getPackageName() {
        return packageName;
    }

    public ArrayList<String> getList_thumb() {
        return list_thumb;
    }
}
