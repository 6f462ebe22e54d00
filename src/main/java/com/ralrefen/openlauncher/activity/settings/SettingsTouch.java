/*
 * refresh rebuilds three switches and one row per entry of GESTURES, each row showing its stored
 * action's label. Tapping a gesture row shows the ad through AdsInter with a
 * SettingsTouchAdListener carrying that gesture's index. When a result with request code 1234
 * comes back OK, refresh runs again so the new action shows.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alnolor.base.ads.AdsInter;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.service.OverlayService;

import unnamed.AppSettings;
import unnamed.SettingsTouchAdListener;

/**
 * Assistive touch: the floating button on or off, where it rests, and the action of a single tap,
 * a double tap and a long press (chosen on SettingsTouchSelectAction, after the settings ad).
 */
public class SettingsTouch extends SettingsActivityBase {
    /**
     * The order matters: positions 0, 1 and 2 are the gesture numbers passed to getTouchAction and
     * to SettingsTouchAdListener.
     */
    private static final int[] GESTURES = {R.string.settings_touch_single, R.string.settings_touch_double, R.string.settings_touch_long};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
    }

    public final void refresh() {
        setupList(R.string.settings_entry_touch);
        // The enable switch defaults to whether drawing overlays is allowed; it and the
        // move-to-edge switch name OverlayService's touch action, while save-position names none.
        addSwitch(R.string.settings_touch_enable, R.string.pref_key__enable_ass_touch, android.provider.Settings.canDrawOverlays(this), OverlayService.ACION_DRAW_TOUCH);
        addSwitch(R.string.settings_touch_move_to_edge, R.string.pref_key__touch_move_to_edge, true, OverlayService.ACION_DRAW_TOUCH);
        addSwitch(R.string.settings_touch_save_position, R.string.pref_key__touch_save_position, true, null);
        String[] actions = getResources().getStringArray(R.array.settings_touch_actions);
        for (int gesture = 0; gesture < GESTURES.length; gesture++) {
            int action = AppSettings.get().getTouchAction(gesture);
            // A lambda can only capture an effectively final variable, and the loop counter
            // changes, so index holds this pass's copy.
            int index = gesture;
            // An action outside the label array leaves the row without a value: with 5 labels,
            // action 5 or -1 shows nothing.
            addRow(GESTURES[gesture], action >= 0 && action < actions.length ? actions[action] : null, v ->
                    AdsInter.get().show(this, new SettingsTouchAdListener(this, index), true, false, "inter_settings", true));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1234 with RESULT_OK refreshes; a cancelled result leaves the rows as
        // they are.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }
}
