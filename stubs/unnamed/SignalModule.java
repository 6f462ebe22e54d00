// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a request's signal module.
package unnamed;

import com.google.android.gms.ads.internal.client.zzbh;


public class SignalModule {
    public final SignalTimeout timeout;
    public final zzbh adSizes;
    public final byte kind;

    public SignalModule(SignalTimeout timeout, zzbh adSizes, byte kind) {
        this.timeout = timeout;
        this.adSizes = adSizes;
        this.kind = kind;
    }
}
