/*
 * Dialog button handler for the control-center settings screen. Mode 0 discards pending changes.
 * Any other mode writes both the selected and the available item lists to the database, asks the
 * overlay service to redraw the center, and then marks the changes saved.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsControlCenter;
import com.ralrefen.openlauncher.service.OverlayService;

public final class ControlCenterClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final SettingsControlCenter center;

    public ControlCenterClickListener(SettingsControlCenter center, byte mode) {
        this.mode = mode;
        this.center = center;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                SettingsControlCenter.discardChanges(center);
                break;
            default:
                // Both lists are stored before the overlay service is started, and onChangesSaved
                // runs last.
                Application.instance.getDatabase().updateControlCenterItems(center.selectedItems);
                Application.instance.getDatabase().updateControlCenterItems(center.availableItems);
                OverlayService.startServiceExt(center, "ACTION_DRAW_CENTER");
                SettingsControlCenter.onChangesSaved(center);
                break;
        }
    }
}
