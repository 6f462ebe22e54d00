/*
 * Records the choices made on the video "More" panel and then closes it. Each click is matched
 * against the resolution buttons and then the timer buttons, and each match writes its own
 * preference. A click matching neither group, such as the panel's header button, changes nothing.
 * Every click ends by hiding the panel and showing the main button row again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorlarix.appcon.camera.view.VideoMoreView;
import com.launcher.launcher2022.R;

/**
 * The video "More" panel's option rows: a resolution (stored per facing) or a timer (stored) is
 * picked and highlighted; the panel's header button closes the panel.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final VideoMoreView moreView;
    public final View panel;
    public final View[] options;

    public OptionClickListener(VideoMoreView moreView, View panel, View... options) {
        this.moreView = moreView;
        this.panel = panel;
        this.options = options;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Zero means no resolution button matched, so nothing is saved. For example, 720p picked
        // with the front camera saves 1280 under "getQualityFontVideo" and shows the 720p icon.
        int quality = 0;
        int icon = 0;
        if (id == R.id.resolution4k_layout_btn) {
            quality = 3840;
            icon = R.drawable.ic_xml_video_4k;
        } else if (id == R.id.resolution1080p_layout_btn) {
            quality = 1920;
            icon = R.drawable.ic_xml_video_1080p;
        } else if (id == R.id.resolution720p_layout_btn) {
            quality = 1280;
            icon = R.drawable.ic_xml_video_720p;
        } else if (id == R.id.resolution480p_layout_btn) {
            quality = 640;
            icon = R.drawable.ic_xml_video_480p;
        }
        if (quality > 0) {
            String key = moreView.cameraView.getFacing() == CameraFacing.FRONT ? "getQualityFontVideo" : "getQualityBackVideo";
            ErrorLogger.saveInt(AppPreferences.prefs, key, quality);
            moreView.resolutionBtn.setImageResource(icon);
        }
        // The sentinel is -1 rather than 0 because 0 is a real choice: it turns the timer off.
        int timer = -1;
        if (id == R.id.timer_layout_time_off_btn) {
            timer = 0;
        } else if (id == R.id.timer_layout_3s_btn) {
            timer = 3;
        } else if (id == R.id.timer_layout_5s_btn) {
            timer = 5;
        } else if (id == R.id.timer_layout_10s_btn) {
            timer = 10;
        }
        if (timer >= 0) {
            ErrorLogger.saveInt(AppPreferences.prefs, "pref_camera_timer_key", timer);
        }
        // Only TextView rows are highlighted, so the header button is not marked as the selected
        // option.
        if (view instanceof TextView) {
            moreView.highlightSelected(view, options);
        }
        // These two lines run for every click, which is why the header button closes the panel
        // without a branch of its own.
        panel.setVisibility(View.INVISIBLE);
        moreView.buttonLayout.setVisibility(View.VISIBLE);
    }
}
