// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// turns a load failure into the ad error callers receive.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdErrorFactory {
    public static zze r(Throwable throwable, Object requestInfo) {
        return new zze(0, String.valueOf(throwable == null ? null : throwable.getMessage()), null);
    }
}
