package com.ralrefen.openlauncher.theme;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named group of pets, the "category" of pet_launcher.php.
 */
public class PetCategoryItem implements Serializable {
    private String name = "";
    private ArrayList<PetApiItem> list_themes = new ArrayList<>();

    public String getName() {
        return name;
    }

    public ArrayList<PetApiItem> getList_themes() {
        return list_themes;
    }
}
