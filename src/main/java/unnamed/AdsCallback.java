package unnamed;

import android.app.Activity;
import android.view.View;

import com.alnolor.base.ads.AdsListener;
import com.launcher.launcher2022.R;

/**
 * Listener of a built-in app's open-app ad (BaseAdsActivity.showOpenAppAds): when the ad is done, the app's
 * splash (view rlSplash) is hidden.
 */
public final class AdsCallback extends AdsListener {
    public final Activity activity;
    public final byte kind;

    public AdsCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShowAdComplete() {
        View splash = activity.findViewById(R.id.rlSplash);
        if (splash != null) {
            splash.setVisibility(View.GONE);
        }
    }
}
