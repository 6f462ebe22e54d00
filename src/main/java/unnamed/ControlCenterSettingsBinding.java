/*
 * Wraps the control centre settings screen's root view and looks up the available-list title once,
 * at construction.
 */
package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;

/**
 * View binding of activity_settings_control_center.
 */
public final class ControlCenterSettingsBinding {
    public final View root;
    public final View availableTitle;

    public ControlCenterSettingsBinding(View root) {
        this.root = root;
        this.availableTitle = root.findViewById(R.id.tvAvailableTitle);
    }
}
