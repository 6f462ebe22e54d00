package com.ralrefen.openlauncher.theme;

import java.util.Objects;

/**
 * An installed icon pack or theme package, as listed for the user to pick.
 */
public class ItemIconPack {
    private final String label;
    private final String packageName;

    public ItemIconPack(String label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Two entries are the same pack when their packages match, whatever the label.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ItemIconPack && Objects.equals(packageName, ((ItemIconPack) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }
}
