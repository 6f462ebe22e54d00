/*
 * Routes a click to an action on a HomeOptimizing view, chosen by the action byte given at
 * construction. Action 0 and any unlisted value fade the view out. Action 1 opens the app's store
 * page, 2 opens the system app-details settings screen, and 3 launches the app. Actions 1 to 3 do
 * nothing when the view has no app set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrefen.openlauncher.widget.HomeOptimizing;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;

public final class HomeOptimizingClickListener implements View.OnClickListener {
    public final byte action;
    public final HomeOptimizing homeOptimizing;

    public HomeOptimizingClickListener(HomeOptimizing homeOptimizing, byte action) {
        this.action = action;
        this.homeOptimizing = homeOptimizing;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        HomeOptimizing homeOptimizing = this.homeOptimizing;
        switch (action) {
            case 0:
                int defaultValue = HomeOptimizing.DEFAULT_VALUE;
                homeOptimizing.fadeOut();
                return;
            case 1:
                int defaultValue2 = HomeOptimizing.DEFAULT_VALUE;
                if (homeOptimizing.app != null) {
                    BaseUtils.gotoStore(homeOptimizing.getContext(), homeOptimizing.app.getPackageName());
                    return;
                }
                return;
            case 2:
                int defaultValue3 = HomeOptimizing.DEFAULT_VALUE;
                try {
                    if (homeOptimizing.app != null) {
                        // Uri.fromParts builds a "package" scheme URI from the app's package name,
                        // which the details screen uses to pick the app.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", homeOptimizing.app.getPackageName(), null));
                        // This is FLAG_ACTIVITY_NEW_TASK, which lets the activity start from the
                        // view's context even when that context is not an Activity.
                        intent.addFlags(268435456);
                        // Only starts the activity when some activity resolves the intent;
                        // otherwise the click does nothing.
                        if (intent.resolveActivity(homeOptimizing.getContext().getPackageManager()) != null) {
                            homeOptimizing.getContext().startActivity(intent);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Log.e("appAddedIvInfo");
                    return;
                }
            case 3:
                int defaultValue4 = HomeOptimizing.DEFAULT_VALUE;
                if (homeOptimizing.app != null) {
                    LauncherUtils.launchApp(homeOptimizing.getContext(), homeOptimizing.app, null);
                    return;
                }
                return;
            default:
                int defaultValue5 = HomeOptimizing.DEFAULT_VALUE;
                homeOptimizing.fadeOut();
                return;
        }
    }
}
