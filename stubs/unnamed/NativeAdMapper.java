// Stand-in for the Google Mobile Ads mediation adapter's native ad mapper (Facebook Audience Network adapter, not
// served): the callback it reports video events to.
package unnamed;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class NativeAdMapper {
    public MediationNativeAdCallback adCallback;
}
