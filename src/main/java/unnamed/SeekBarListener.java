package unnamed;

import android.graphics.Color;
import android.widget.SeekBar;

import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.model.SettingsColorItem;

/**
 * Brightness of the picked colour: 50 is the colour itself, 0 blends it 0.6 with white and 100
 * blends it 0.3 with black, as the seek bar's gradient shows. Kind 0 is the header colour, 1 the
 * lock-screen colour. Built on the camera's CameraOverlayController, it is the zoom seek bar
 * (0..max sets the zoom 0..1).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsLSLayout activity;
    public final byte kind;

    public final CameraOverlayController overlay;

    public SeekBarListener(SettingsLSLayout activity, byte kind) {
        this.activity = activity;
        this.overlay = null;
        this.kind = kind;
    }

    public SeekBarListener(CameraOverlayController overlay, byte kind) {
        this.activity = null;
        this.overlay = overlay;
        this.kind = kind;
    }

    public static int shade(int color, int progress) {
        if (progress < 50) {
            return ColorUtils.blend(0.6f * (50 - progress) / 50f, color, Color.WHITE);
        }
        return ColorUtils.blend(0.3f * (progress - 50) / 50f, color, Color.BLACK);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (overlay != null) {
            float zoom = (float) progress / seekBar.getMax();
            overlay.zoomLevel = zoom;
            overlay.cameraView.setZoom(zoom);
            overlay.updateLabelLayout(zoom);
        } else if (kind == 0) {
            SettingsColorItem item = activity.headerColor;
            item.setCurrentColor(shade(item.getColor(), progress));
            activity.binding.nHeaderTimeEdit.applyColor(item.getCurrentColor());
        } else if (activity.lsColor != null) {
            activity.lsColor.setCurrentColor(shade(activity.lsColor.getColor(), progress));
            activity.setPreviewBackground();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
