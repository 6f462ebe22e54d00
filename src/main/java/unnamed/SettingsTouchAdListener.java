/*
 * Once an ad has finished showing, opens the action-selection screen from the settings activity.
 * It passes the stored action as an int extra and asks for a result under request code 1234.
 */
package unnamed;

import android.content.Intent;

import com.ralrefen.openlauncher.activity.settings.SettingsTouch;
import com.ralrefen.openlauncher.activity.settings.SettingsTouchSelectAction;
import com.alnolor.base.ads.AdsListener;

public final class SettingsTouchAdListener extends AdsListener {
    public final SettingsTouch settingsTouch;
    public final byte action;

    public SettingsTouchAdListener(SettingsTouch settingsTouch, int action) {
        this.settingsTouch = settingsTouch;
        // Narrowed to a byte, so values outside -128..127 wrap; for example, 200 is stored and
        // sent as -56.
        this.action = (byte) action;
    }

    @Override
    public final void onShowAdComplete() {
        Intent intent = new Intent(settingsTouch, SettingsTouchSelectAction.class);
        intent.putExtra("", (int) action);
        settingsTouch.startActivityForResult(intent, 1234);
    }
}
