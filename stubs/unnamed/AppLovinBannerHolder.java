// Stand-in for a scrambled holder of the AppLovin mediation adapter (not served): the banner's ad view (b)
// inside its frame.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinBannerHolder {
    public final Object b;
    public final FrameLayout frame;

    public AppLovinBannerHolder(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout frame, Context context) {
        AppLovinAdView view = new AppLovinAdView(sdk, size, context);
        frame.addView(view);
        this.b = view;
        this.frame = frame;
    }
}
