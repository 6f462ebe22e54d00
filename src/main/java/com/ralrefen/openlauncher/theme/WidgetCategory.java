package com.ralrefen.openlauncher.theme;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named group of widget themes, the "category" of launcher_themes_plus.php type=3.
 */
public class WidgetCategory implements Serializable {
    private String name = "";
    private ArrayList<PetApiItem> list_themes = new ArrayList<>();

    public String getName() {
        return name;
    }

    public ArrayList<PetApiItem> getList_themes() {
        return list_themes;
    }
}
