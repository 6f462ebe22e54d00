/*
 * Applies a colour picked in the dialog to the lock-screen customiser. It wraps the colour in a
 * SettingsColorItem, stores it in the SettingsLSLayout field that kind selects, then refreshes
 * that field's seek bar and preview.
 */
package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.model.SettingsColorItem;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * A colour chosen in the picker dialog of the lock-screen customiser. Kind 3: the lock-screen
 * (background) colour; any other kind: the header colour.
 */
public final class SettingsLSDialogListener implements ColorEnvelopeListener {
    public final SettingsLSLayout activity;
    public final byte kind;

    public SettingsLSDialogListener(SettingsLSLayout activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        // One fresh item is built from the envelope's colour and used by whichever branch runs.
        SettingsColorItem item = new SettingsColorItem(envelope.getColor());
        if (kind == 3) {
            activity.lsColor = item;
            activity.setPreviewBackground();
            activity.applyLsSeekBarColor();
            // A new colour puts the brightness slider back at 50.
            activity.binding.colorBrightnessSeekbar.setProgress(50);
            // -1 matches no row position, and the full redraw lets every emoji row rebind against
            // it.
            activity.emojiAdapter.selectedIndex = -1;
            activity.emojiAdapter.notifyDataSetChanged();
        } else {
            activity.headerColor = item;
            activity.applyHeaderSeekBarColor();
            activity.binding.editBrightnessSeekbar.setProgress(50);
            // The header clock preview takes the item's current colour directly.
            activity.binding.nHeaderTimeEdit.applyColor(item.getCurrentColor());
        }
    }
}
