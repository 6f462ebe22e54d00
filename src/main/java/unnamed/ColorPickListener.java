/*
 * Stores a notification-centre text colour under the preference key chosen by kind. It then
 * refreshes the settings screen and, when the overlay service is running, redraws the notification
 * centre at once.
 */
package unnamed;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.SettingsNotificationCenter;
import com.ralrefen.openlauncher.service.OverlayService;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * A notification-centre text colour picked in SettingsClickListener's dialog: 4 the title, 5
 * the time, 6 the message. It is stored and the notification centre redrawn.
 */
public final class ColorPickListener implements ColorEnvelopeListener {
    public final SettingsClickListener listener;
    public final byte kind;

    public ColorPickListener(SettingsClickListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        // Kind 4 picks the title key and kind 5 the time key. Any other kind falls through to the
        // message key.
        int key = kind == 4 ? R.string.pref_key__notification_title_color
                : kind == 5 ? R.string.pref_key__notification_time_color : R.string.pref_key__notification_msg_color;
        AppSettings.get().putInt(key, envelope.getColor());
        SettingsNotificationCenter activity = listener.activity;
        activity.refresh();
        // The redraw is skipped while no overlay service instance exists. The stored colour is
        // kept either way.
        if (OverlayService.overlayService != null) {
            OverlayService.overlayService.drawNC(null);
        }
    }
}
