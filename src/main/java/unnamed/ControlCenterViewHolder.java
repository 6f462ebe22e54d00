/*
 * A row holder for ControlCenterAdapter. It passes code 21 to SettingsRowHolder and keeps the
 * adapter that created it.
 */
package unnamed;

import android.view.View;

/**
 * A control of SettingsControlCenter's lists (MenuActionClickListener code 21).
 */
public final class ControlCenterViewHolder extends SettingsRowHolder {
    public final ControlCenterAdapter adapter;

    public ControlCenterViewHolder(ControlCenterAdapter adapter, View view) {
        super(view, (byte) 21);
        this.adapter = adapter;
    }
}
