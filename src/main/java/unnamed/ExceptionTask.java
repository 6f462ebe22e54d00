package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.model.SettingsColorItem;

/**
 * As the splash screen's binding (activity_splash): its root and the loading text. As a kind-tagged
 * holder (Object, byte): activity is the screen it serves (kind 14: the theme store whose pet
 * AdCompleteAction opens; kind 18: the header colour list of the lock-screen customiser; kind 23:
 * the video module's controls, refreshed when a camera session is ready; kind 7: the photo viewer,
 * swiped down, shrinks back onto its thumbnail).
 */
public final class ExceptionTask implements ColorItemListener, ValueObserver, Runnable {
    public final View root;
    public final View tvLoading;
    public final Object activity;
    public final byte kind;

    public ExceptionTask(Object activity, byte kind) {
        this.root = null;
        this.tvLoading = null;
        this.activity = activity;
        this.kind = kind;
    }

    public ExceptionTask(View root, View tvLoading) {
        this.root = root;
        this.tvLoading = tvLoading;
        this.activity = null;
        this.kind = 0;
    }

    /**
     * Kind 20: the stopwatch's last lap time shows on StopwatchFragment.
     */
    @Override
    public final void onChanged(Object value) {
        if (kind == 20) {
            ((com.lorlarix.appcon.clock.ui.stopwatch.StopwatchFragment) activity).timerText2.setText((String) value);
        }
    }

    /**
     * Kind 18: a header colour swatch was picked; the clear swatch (colour 0) opens the colour
     * picker instead.
     */
    @Override
    public final void applyColorItem(SettingsColorItem settingsColorItem) {
        SettingsLSLayout layout = (SettingsLSLayout) activity;
        if (settingsColorItem.getColor() == 0) {
            DialogBuilder dialog = new DialogBuilder(layout);
            dialog.setPositiveButton(layout.getString(R.string.select), new SettingsLSDialogListener(layout, (byte) 2));
            dialog.setNegativeButton(layout.getString(com.alnolor.base.R.string.cancel), null);
            dialog.show();
            return;
        }
        settingsColorItem.setCurrentColor(settingsColorItem.getColor());
        layout.headerColor = settingsColorItem;
        layout.applyHeaderSeekBarColor();
        layout.binding.editBrightnessSeekbar.setProgress(50);
        layout.binding.nHeaderTimeEdit.applyColor(settingsColorItem.getCurrentColor());
    }

    /** Kind 23: the video module's controls follow the camera's new session. */
    @Override
    public final void run() {
        if (kind == 23) {
            ((VideoModuleState) activity).refreshControls();
        } else if (kind == 7) {
            ((com.lorlarix.appcon.photo.ui.DetailImageFragment) activity).animateClose();
        }
    }
}
