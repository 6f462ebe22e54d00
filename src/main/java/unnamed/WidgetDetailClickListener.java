/*
 * Click handler for the widget detail screen: mode 0 acts as back, and any other mode opens the
 * store for the widget's app.
 */
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.activity.WidgetDetailActivity;
import com.alnolor.base.utils.BaseUtils;

public final class WidgetDetailClickListener implements View.OnClickListener {

    public final WidgetDetailActivity activity;
    public final byte mode;

    public WidgetDetailClickListener(WidgetDetailActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default: {
                // Stripping the Play details-page prefix leaves the package id, so a storeUrl
                // ending in ?id=com.example.app passes com.example.app; a URL without that prefix
                // is passed unchanged.
                BaseUtils.gotoStore(activity, activity.storeUrl.replace("https://play.google.com/store/apps/details?id=", ""));
                break;
            }
        }
    }
}
