package unnamed;

import android.content.Context;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

/**
 * Stands in for the Mintegral AdMob adapter's base renderer as MintegralSplashRenderer extends it:
 * the load callback and status it was made with, and the holder of its splash handler once loaded.
 */
public abstract class MintegralAdBase {
    public final MediationAdLoadCallback loadCallback;
    public final StatusValues status;
    public HandlerHolder adHolder;

    public MintegralAdBase(MediationAdLoadCallback loadCallback, StatusValues status) {
        this.loadCallback = loadCallback;
        this.status = status;
    }

    public abstract void showAd(Context context);
}
