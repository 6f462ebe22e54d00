/*
 * Loads the launcher's desktop items in two steps chosen by mode: mode 0 only submits a mode 1
 * copy of itself through Tasks.call, and any other mode does the loading. The loading step reads
 * the grid size from AppSettings, collects placed items from the home table of HomeDatabase, and
 * adds installed apps that still lack a position. It then passes the list with the row and column
 * counts to DesktopInitTask through desktop.post. The whole load runs while holding the desktop's
 * monitor.
 */
package unnamed;

import android.database.Cursor;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.view.Desktop;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;

import java.util.ArrayList;

public final class DesktopLoadTask implements Runnable {

    public final byte mode;
    public final Desktop desktop;
    /**
     * Chooses the query: true skips rows on page 0, while false takes every desktop row in state
     * 1.
     */
    public final boolean showAll;

    public DesktopLoadTask(Desktop desktop, boolean showAll, byte mode) {
        this.mode = mode;
        this.desktop = desktop;
        this.showAll = showAll;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                boolean showAll = this.showAll;
                // Runs the loading part (mode 1) as a named task.
                Tasks.call("initDesktopShowAll", new DesktopLoadTask(desktop, showAll, (byte) 1));
                break;
            }
            default: {
                Desktop desktop = this.desktop;
                boolean showAll = this.showAll;
                // Desktop.init stores the items it places under the same lock: the rows and the apps
                // without a row are read as one state, never halfway through another load's placing.
                synchronized (desktop) {
                try {
                    // An exception here, from settings, AppManager or the post, is swallowed by
                    // the outer catch, and nothing is posted for this run.
                    int columnCount = AppSettings.get().getColumnCount();
                    int hangCount = AppSettings.get().getRowCount();
                    ArrayList<Item> items = new ArrayList<>();

                    if (showAll) {
                        HomeDatabase database = HomeDatabase.getInstance();
                        ArrayList<Item> desktopItems = new ArrayList<>();
                        try {
                            Cursor cursor = database.database.rawQuery("SELECT * FROM home WHERE desktop = 1 AND state = 1 AND page != 0",
                                    null);
                            if (cursor.moveToFirst()) {
                                do {
                                    desktopItems.add(database.readItem(cursor));
                                } while (cursor.moveToNext());
                            }
                            cursor.close();
                        } catch (Exception e) {
                            // A failing query is only logged. Rows read before the failure stay in
                            // desktopItems and are still added below, so the desktop may get a
                            // partial list.
                            Log.e("getDesktop", e);
                        }
                        items.addAll(desktopItems);
                    } else {
                        HomeDatabase database = HomeDatabase.getInstance();
                        ArrayList<Item> desktopItems = new ArrayList<>();
                        try {
                            Cursor cursor = database.database.rawQuery("SELECT * FROM home WHERE desktop = 1 AND state = 1",
                                    null);
                            if (cursor.moveToFirst()) {
                                do {
                                    desktopItems.add(database.readItem(cursor));
                                } while (cursor.moveToNext());
                            }
                            cursor.close();
                        } catch (Exception e) {
                            Log.e("getDesktop", e);
                        }
                        items.addAll(desktopItems);
                    }

                    // Adds app items that have no position yet
                    for (App app : AppManager.getInstance(desktop.getContext()).getApps()) {
                        Item it = Item.newAppItem(app);
                        // a hidden app (state 2) stays off the desktop
                        if ((it.getX() == -1 || it.getY() == -1) && it.getState() != 2) {
                            items.add(it);
                        }
                    }

                    // Đẩy kết quả về lại Giao diện chính (UI Thread)
                    desktop.post(new DesktopInitTask(desktop, items, hangCount, columnCount));
                } catch (Exception e) {
                }
                }
                break;
            }
        }
    }
}
