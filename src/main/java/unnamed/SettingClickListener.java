/*
 * The byte kind picks what a tap on a camera settings row does. Kind 0 stores the switch's state
 * and kind 1 closes the screen. Kinds 2 to 5 open a list dialog whose choice stores the matching
 * number under that row's key and shows the chosen label in the row.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lorlarix.appcon.camera.SettingActivity;
import com.launcher.launcher2022.R;

/**
 * Camera settings rows: 0 the "getFocus" switch, 1 back, 2-5 the quality pickers (rear picture,
 * rear video, front picture, front video), each stored under its key.
 */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Labels and values are parallel arrays, so index i of one pairs with index i of the other and
     * both must keep the same length and order. For example, picking Medium stores 2000.
     */
    public static final String[] PICTURE_LABELS = {"High", "Medium", "Low"};
    public static final int[] PICTURE_VALUES = {3840, 2000, 1000};
    /**
     * Each video value is the width shown in its label, so FHD stores 1920.
     */
    public static final String[] VIDEO_LABELS = {"UHD 4K, 3840x2160", "FHD, 1920x1080", "HD, 1280x720", "VGA, 640x480"};
    public static final int[] VIDEO_VALUES = {3840, 1920, 1280, 640};

    public final SettingActivity activity;
    public final byte kind;

    public SettingClickListener(SettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppPreferences.preferences.edit().putBoolean("getFocus", activity.mirrorSwitch.isChecked()).apply();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                pick("getQualityBackCamera", PICTURE_LABELS, PICTURE_VALUES, activity.rearPictureQuality);
                break;
            case 3:
                pick("getQualityBackVideo", VIDEO_LABELS, VIDEO_VALUES, activity.rearVideoQuality);
                break;
            case 4:
                pick("getQualityFontCamera", PICTURE_LABELS, PICTURE_VALUES, activity.frontPictureQuality);
                break;
            // Every kind from 5 up reaches this branch.
            default:
                pick("getQualityFontVideo", VIDEO_LABELS, VIDEO_VALUES, activity.frontVideoQuality);
                break;
        }
    }

    /**
     * The dialog's initial text is not read, so no entry is preselected to match the current
     * setting.
     */
    private void pick(String key, String[] labels, int[] values, TextView label) {
        new AlertDialog.Builder(activity, R.style.AlertDialogCameraStyle)
                .setItems(labels, (dialog, which) -> {
                    // The preference is written before the label changes, so the row shows only
                    // what has been saved.
                    AppPreferences.preferences.edit().putInt(key, values[which]).apply();
                    label.setText(labels[which]);
                })
                .show();
    }
}
