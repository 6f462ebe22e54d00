/*
 * Shows a loaded splash ad by treating the context as an Activity and letting the holder's splash
 * handler show into a new layout. If adHolder is null, nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.mbridge.msdk.out.MBSplashHandler;

public final class MintegralSplashRenderer extends MintegralAdBase {
    @Override
    public final void showAd(Context context) {
        Activity activity = (Activity) context;
        if (this.adHolder != null) {
            // The cast above throws ClassCastException for a non-Activity context. The layout is
            // added to the content view before handler is checked for null.
            RelativeLayout relativeLayout = new RelativeLayout(activity);
            ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(relativeLayout);
            HandlerHolder holder = this.adHolder;
            MBSplashHandler handler = (MBSplashHandler) holder.handler;
            if (handler != null) {
                handler.show(relativeLayout);
            }
        }
    }

    public MintegralSplashRenderer(MediationAdLoadCallback mediationAdLoadCallback, StatusValues statusValues) {
        super(mediationAdLoadCallback, statusValues);
    }
}
