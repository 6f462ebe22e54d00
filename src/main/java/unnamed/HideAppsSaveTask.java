/*
 * Saves the choices made on the hide-apps settings screen. Mode 0 writes every item's state to
 * HomeDatabase, flags apps and desktop as changed, clears AppManager's showApps, and then queues
 * mode 1 on the UI thread, which finishes the activity. The activity is finished only after all
 * writes, so the screen stays open until they are done.
 */
package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsHideAppsSelect;
import com.ralrefen.openlauncher.model.HideAppItem;

public final class HideAppsSaveTask implements Runnable {

    public final byte mode;
    /**
     * Its owner must be a SettingsHideAppsSelect, or either mode fails with ClassCastException.
     */
    public final CircleColorClickListener listener;

    public HideAppsSaveTask(CircleColorClickListener listener, byte mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SettingsHideAppsSelect activity = (SettingsHideAppsSelect) listener.owner;
                // Items hidden by default that are now visible are deleted, the rest get their new state
                for (HideAppItem hideAppItem : activity.hideAppItems) {
                    if (hideAppItem.getDefaultState() != ItemState.Visible && hideAppItem.getCurrentState() == ItemState.Visible) {
                        HomeDatabase.getInstance().deleteItem(hideAppItem.getItem(), false);
                    } else {
                        HomeDatabase.getInstance().setItemState(hideAppItem.getItem(), hideAppItem.getCurrentState());
                    }
                }
                AppSettings.get().setAppsChanged(true);
                AppSettings.get().setDesktopChanged(true);
                AppManager.getInstance(activity).showApps = null;

                activity.runOnUiThread(new HideAppsSaveTask(listener, (byte) 1));
                break;
            }
            default: {
                SettingsHideAppsSelect act = (SettingsHideAppsSelect) listener.owner;
                act.finish();
                break;
            }
        }
    }
}
