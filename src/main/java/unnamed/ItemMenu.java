/*
 * Builds and shows the long-press popup for one item. It first collects the app's shortcuts, then
 * appends menu types chosen by the item's type and where the menu was opened. It inflates a list
 * bound to MenuOptionAdapter and places the popup just under the item's view. Only one popup is
 * kept, in the static field, so each show dismisses the previous one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.Process;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu a long press opens over a home item or a found app: its app shortcuts (type 0), then
 * edit (1), share (2), app info (3), edit home screen (4), remove (5), widget options (6), hide
 * (7), add to home (8); edit home screen only outside edit mode. A row runs MenuActionClickListener's menu action (code 11).
 */
public final class ItemMenu {
    /**
     * The popup now on screen, kept so the next show can dismiss it; null before the first show.
     */
    public static PopupWindow popup;

    private ItemMenu() {
    }

    public static void show(ItemMenuListener listener) {
        Activity activity = listener.activity;
        Item item = listener.item;
        MenuOptionAdapter adapter = new MenuOptionAdapter(activity, listener);
        // The shortcut query API exists from API level 25 (N_MR1), so on older systems an app's
        // menu has no shortcut rows.
        if (item.getType() == Item.Type.APP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            adapter.shortcuts.addAll(shortcuts(activity, item.getPackageName()));
            // One type 0 per shortcut keeps the first shortcuts.size() entries of types aligned by
            // index with the shortcuts; three shortcuts on a home app give types 0, 0, 0, 1, 2, 3,
            // 5.
            for (int i = 0; i < adapter.shortcuts.size(); i++) {
                adapter.types.add(0);
            }
        }
        switch (item.getType()) {
            case APP:
                // From the home screen an app offers edit, share, info and remove; from a list it
                // offers share, info, add to home and hide.
                if (listener.isOnHome) {
                    addTypes(adapter, 1, 2, 3, 5);
                } else {
                    addTypes(adapter, 2, 3, 8, 7);
                }
                break;
            case SHORTCUT:
                addTypes(adapter, 1, 5);
                break;
            case WIDGET:
            case WGC:
                addTypes(adapter, 1, 6, 5);
                break;
            default:
                addTypes(adapter, 1);
        }
        // Edit home screen goes last, and only from the home screen when there is no Home instance
        // or it is not in edit mode.
        if (listener.isOnHome && (Home.instance == null || !Home.instance.editMode)) {
            adapter.types.add(4);
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.view_item_menu, null, false);
        RecyclerView list = content.findViewById(R.id.rcMenu);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The old popup is dismissed before the field is overwritten, so it is not left showing
        // with nothing holding it.
        if (popup != null) {
            popup.dismiss();
        }
        // The width is a fixed dimension, -2 is WRAP_CONTENT for the height, and true makes the
        // popup focusable.
        popup = new PopupWindow(content, activity.getResources().getDimensionPixelSize(R.dimen.item_menu_width), -2, true);
        popup.setElevation(8f);
        // Window coordinates of the item's top-left corner, shifted down by its height; a view at
        // (40, 300) with height 120 opens the menu at (40, 420).
        int[] location = new int[2];
        listener.itemView.getLocationInWindow(location);
        popup.showAtLocation(listener.itemView, Gravity.TOP | Gravity.START, location[0], location[1] + listener.itemView.getHeight());
    }

    /**
     * The types are appended in argument order, which is the order the rows appear.
     */
    public static void addTypes(MenuOptionAdapter adapter, int... types) {
        for (int type : types) {
            adapter.types.add(type);
        }
    }

    /**
     * Returns the package's dynamic and manifest shortcuts for the current user; the result is
     * never null and is empty when none are found or the query throws.
     */
    public static List<ShortcutInfo> shortcuts(Context context, String packageName) {
        List<ShortcutInfo> list = new ArrayList<>();
        try {
            LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
            query.setPackage(packageName);
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
            List<ShortcutInfo> found = launcherApps.getShortcuts(query, Process.myUserHandle());
            if (found != null) {
                list.addAll(found);
            }
        } catch (Exception e) {
            // only the default launcher may read shortcuts
            Log.e("getShortcuts", e);
        }
        return list;
    }
}
