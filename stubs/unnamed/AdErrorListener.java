// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a listener told of an ad error (o0).
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public class AdErrorListener {
    public zze lastError;

    public void o0(zze error) {
        lastError = error;
    }
}
