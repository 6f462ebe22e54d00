/*
 * Bundles an ad event listener, an ad factory, an Android context and a settings object, and adds
 * two mutable ad slots, primaryAd and secondaryAd, which the constructor leaves null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

public final class AdRequestContext {
    public final AdRequestFactory adStorage;
    public final AdEventListener adEventListener;
    public final Context context;
    public final zzg adSettings;
    public LoadedAd primaryAd;
    public LoadedAd secondaryAd;

    public AdRequestContext(AdEventListener listener, AdRequestFactory adStorage, Context context, zzj adSettings) {
        this.adEventListener = listener;
        this.adStorage = adStorage;
        this.context = context;
        this.adSettings = adSettings;
    }
}
