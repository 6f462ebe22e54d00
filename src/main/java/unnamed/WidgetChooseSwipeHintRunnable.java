/*
 * Runnable that reveals the widget chooser's panel. It offsets the panel by its own height, makes
 * the container opaque and calls showPanel(true), then shows a swipe hint toast while the stored
 * swipe preference is below 2. Both switch cases perform the same steps.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.launcher.launcher2022.R;

public final class WidgetChooseSwipeHintRunnable implements Runnable {
    public final byte action;
    public final WidgetChoose widgetChoose;

    public WidgetChooseSwipeHintRunnable(WidgetChoose widgetChoose, byte action) {
        this.action = action;
        this.widgetChoose = widgetChoose;
    }

    @Override
    public final void run() {
        byte action = this.action;
        WidgetChoose widgetChoose = this.widgetChoose;
        switch (action) {
            case 0:
                ((RelativeLayout) widgetChoose.binding.panelLayout).setTranslationY((float) ((RelativeLayout) widgetChoose.binding.panelLayout).getHeight());
                ((RelativeLayout) widgetChoose.binding.containerLayout).setAlpha(1.0f);
                widgetChoose.showPanel(true);
                // An unset preference reads as 0, so the hint shows; once the stored value is 2 or
                // more, the toast is skipped.
                if (Preferences.getInstance().getInt(R.string.pref_key__swipe_to_more_widgets, 0) < 2) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(widgetChoose, R.string.widget_swipe, 0).show();
                    return;
                }
                return;
            default:
                ((RelativeLayout) widgetChoose.binding.panelLayout).setTranslationY((float) ((RelativeLayout) widgetChoose.binding.panelLayout).getHeight());
                ((RelativeLayout) widgetChoose.binding.containerLayout).setAlpha(1.0f);
                widgetChoose.showPanel(true);
                if (Preferences.getInstance().getInt(R.string.pref_key__swipe_to_more_widgets, 0) < 2) {
                    Toast.makeText(widgetChoose, R.string.widget_swipe, 0).show();
                    return;
                }
                return;
        }
    }
}
