// Stand-in for a scrambled holder of the AppLovin mediation adapter (not served): the banner's ad view (b)
// inside its frame.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class xy6 {
    public final Object b;
    public final FrameLayout frame;

    public xy6(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout frame, Context context) {
        AppLovinAdView view = new AppLovinAdView(sdk, size, context);
        frame.addView(view);
        this.b = view;
        this.frame = frame;
    }
}
