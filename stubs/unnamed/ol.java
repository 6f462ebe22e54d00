// Stand-in for the scrambled AppLovin mediation banner adapter (not served): its ad view holder (a), SDK (b),
// zone id (c), and the two helpers it checks (d, e); it listens to the banner's load and display events.
package unnamed;

import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class ol implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdViewEventListener {
    public AppLovinBannerHolder a;
    public AppLovinSdk b;
    public String c;
    public final Object d = new Object();
    public final Object e = new Object();
}
