/*
 * Holds the root view and eight slot views as final fields, each set once by the constructor.
 * Nothing here inflates or looks up views, so callers pass them in already found.
 */
package unnamed;

import android.view.View;

/**
 * Views of view_wgc_apps: the root and the eight app slots of AppSlotsView.
 */
public final class AppSlotsBinding {
    public final View root;
    public final View slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8;

    public AppSlotsBinding(View root, View slot1, View slot2, View slot3, View slot4, View slot5, View slot6, View slot7, View slot8) {
        this.root = root;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
    }
}
