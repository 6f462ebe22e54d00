package unnamed;

import com.ralrefen.openlauncher.model.ControlCenterItem;

/**
 * Told which control of a SettingsControlCenter list was tapped; the "available" list adds it to
 * the Control Center.
 */
public interface ControlCenterItemCallback {
    void addControlCenterItem(ControlCenterItem item);

    default void onItemClick(ControlCenterItem item) {
        addControlCenterItem(item);
    }
}
