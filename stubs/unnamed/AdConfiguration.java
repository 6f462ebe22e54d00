package unnamed;

import com.google.android.gms.ads.internal.util.client.zzv;
import java.util.List;

/**
 * Stands in for the ad configuration an AdItemHolder reads (a Google Mobile Ads internal under an
 * invented name): its items and its listener.
 */
public class AdConfiguration {
    public final List adItems;
    public final zzv versionInfo;

    public AdConfiguration(List adItems, zzv versionInfo) {
        this.adItems = adItems;
        this.versionInfo = versionInfo;
    }
}
