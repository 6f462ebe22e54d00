package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Stands in for Google Mobile Ads' advertising-id signal (zzetv's role, under an invented name):
 * the advertising id info, or the Android id when there is none, and the paid-id part.
 */
public class AdIdSignal {
    public final AdvertisingIdClient.Info info;
    public final String androidId;
    public final SignalValue paidSignal;

    public AdIdSignal(AdvertisingIdClient.Info info, String androidId, SignalValue paidSignal) {
        this.info = info;
        this.androidId = androidId;
        this.paidSignal = paidSignal;
    }
}
