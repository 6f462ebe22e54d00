/*
 * Handles taps in the camera's grid-line panel: the tapped view's id becomes a mode from 0 to 4.
 * That mode is saved under pref_camera_line_key, turned into a GridType for the camera view, and
 * passed to the panel's style and highlight methods. Every tap then hides the panel and brings
 * back the button row.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorlarix.appcon.camera.view.VideoMoreView;
import com.launcher.launcher2022.R;

/**
 * The "More" panel's grid-line row: the picked mode (0 none, 1 3x3, 2 4x4, 3 golden ratio, 4 3x3
 * with diagonals) is stored and drawn on the camera; the header button closes the panel.
 */
public final class LineClickListener implements View.OnClickListener {
    public final VideoMoreView moreView;
    public final View panel;
    public final AppCompatImageView closeButton, line1, line2, line3, line4, headerButton;
    public final byte kind;

    public LineClickListener(VideoMoreView moreView, View panel, AppCompatImageView closeButton, AppCompatImageView line1,
            AppCompatImageView line2, AppCompatImageView line3, AppCompatImageView line4, AppCompatImageView headerButton, byte kind) {
        this.moreView = moreView;
        this.panel = panel;
        this.closeButton = closeButton;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.headerButton = headerButton;
        this.kind = kind;
    }

    /**
     * Maps a saved mode to the grid to draw; modes 1 and 4 both give DRAW_3X3, and 0 or any
     * unknown value gives OFF.
     */
    public static GridType gridFor(int mode) {
        switch (mode) {
            case 1: case 4: return GridType.DRAW_3X3;
            case 2: return GridType.DRAW_4X4;
            case 3: return GridType.DRAW_PHI;
            default: return GridType.OFF;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Stays -1 for a view whose id is none of the five line buttons, such as the header
        // button, so nothing is saved or redrawn for it.
        int mode = -1;
        if (id == R.id.close_line_layout_btn) mode = 0;
        else if (id == R.id.line1_layout_btn) mode = 1;
        else if (id == R.id.line2_layout_btn) mode = 2;
        else if (id == R.id.line3_layout_btn) mode = 3;
        else if (id == R.id.line4_layout_btn) mode = 4;
        if (mode >= 0) {
            ErrorLogger.saveInt(AppPreferences.prefs, "pref_camera_line_key", mode);
            moreView.cameraView.setGrid(gridFor(mode));
            moreView.applyLineStyle(mode, headerButton);
            moreView.highlightSelected(view, closeButton, line1, line2, line3, line4);
        }
        // Runs whether or not a mode was chosen, so any tap closes the panel.
        panel.setVisibility(View.INVISIBLE);
        moreView.buttonLayout.setVisibility(View.VISIBLE);
    }
}
