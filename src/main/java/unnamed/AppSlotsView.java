/*
 * Shows up to eight apps in fixed tiny slots inside a frame. setApps replaces the contents of the
 * held list, then binds slot n (1 to 8) to the nth app when the list has at least n entries, and
 * hides that slot otherwise. getAppList returns the same list instance that setApps refills.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.widget.AppItemViewTiny;

import java.util.ArrayList;

public final class AppSlotsView extends FrameLayout {
    /**
     * Holds every app passed to setApps, including any past the eighth that no slot shows; it is
     * cleared and refilled in place, never replaced.
     */
    public ArrayList<App> apps;
    /**
     * Supplies slot1 to slot8; it must be set before setApps runs, which reads it for every slot.
     */
    public AppSlotsBinding binding;
    public ArrayList<App> getAppList() {
        return apps;
    }

    public AppSlotsView(Context context) {
        super(context);
    }

    /**
     * Shows the slot with its app and installs a click listener of kind 2 carrying this view, the
     * app and the slot; no long-click listener is set here.
     */
    public final void bindApp(AppItemViewTiny slot, App app) {
        slot.setApp(app);
        slot.setVisibility(View.VISIBLE);
        slot.setOnClickListener(new ItemClickListener(this, app, slot, (byte) 2));
    }

    /**
     * Example: three apps bind slots 1 to 3 and hide slots 4 to 8; ten apps bind all eight slots,
     * and the last two stay only in apps.
     */
    public final void setApps(ArrayList<App> appList) {
        apps.clear();
        apps.addAll(appList);

        // Empty slots use INVISIBLE, so they keep their layout space, and both listeners are
        // cleared so a hidden slot cannot act on an app it showed earlier.
        if (apps.size() > 0) {
            App app1 = apps.get(0);
            bindApp((AppItemViewTiny) binding.slot1, app1);
        } else {
            ((AppItemViewTiny) binding.slot1).setVisibility(View.INVISIBLE);
            ((AppItemViewTiny) binding.slot1).setOnClickListener(null);
            ((AppItemViewTiny) binding.slot1).setOnLongClickListener(null);
        }

        if (apps.size() > 1) {
            App app2 = apps.get(1);
            bindApp((AppItemViewTiny) binding.slot2, app2);
        } else {
            ((AppItemViewTiny) binding.slot2).setVisibility(View.INVISIBLE);
            ((AppItemViewTiny) binding.slot2).setOnClickListener(null);
            ((AppItemViewTiny) binding.slot2).setOnLongClickListener(null);
        }

        if (apps.size() > 2) {
            App app3 = apps.get(2);
            bindApp((AppItemViewTiny) binding.slot3, app3);
        } else {
            ((AppItemViewTiny) binding.slot3).setVisibility(View.INVISIBLE);
            ((AppItemViewTiny) binding.slot3).setOnClickListener(null);
            ((AppItemViewTiny) binding.slot3).setOnLongClickListener(null);
        }

        if (apps.size() > 3) {
            App app4 = apps.get(3);
            bindApp((AppItemViewTiny) binding.slot4, app4);
        } else {
            ((AppItemViewTiny) binding.slot4).setVisibility(View.INVISIBLE);
            ((AppItemViewTiny) binding.slot4).setOnClickListener(null);
            ((AppItemViewTiny) binding.slot4).setOnLongClickListener(null);
        }

        if (apps.size() > 4) {
            App app5 = apps.get(4);
            bindApp((AppItemViewTiny) binding.slot5, app5);
        } else {
            ((AppItemViewTiny) binding.slot5).setVisibility(View.INVISIBLE);
            ((AppItemViewTiny) binding.slot5).setOnClickListener(null);
            ((AppItemViewTiny) binding.slot5).setOnLongClickListener(null);
        }

        if (apps.size() > 5) {
            App app6 = apps.get(5);
            bindApp((AppItemViewTiny) binding.slot6, app6);
        } else {
            ((AppItemViewTiny) binding.slot6).setVisibility(View.INVISIBLE);
            ((AppItemViewTiny) binding.slot6).setOnClickListener(null);
            ((AppItemViewTiny) binding.slot6).setOnLongClickListener(null);
        }

        if (apps.size() > 6) {
            App app7 = apps.get(6);
            bindApp((AppItemViewTiny) binding.slot7, app7);
        } else {
            ((AppItemViewTiny) binding.slot7).setVisibility(View.INVISIBLE);
            ((AppItemViewTiny) binding.slot7).setOnClickListener(null);
            ((AppItemViewTiny) binding.slot7).setOnLongClickListener(null);
        }

        // The eighth slot is the last one; no list index past 7 is ever read.
        if (apps.size() > 7) {
            App app8 = apps.get(7);
            bindApp((AppItemViewTiny) binding.slot8, app8);
        } else {
            ((AppItemViewTiny) binding.slot8).setVisibility(View.INVISIBLE);
            ((AppItemViewTiny) binding.slot8).setOnClickListener(null);
            ((AppItemViewTiny) binding.slot8).setOnLongClickListener(null);
        }

    }
}
