/*
 * Pairs one ad item with the item list and the versionInfo value taken from an ad configuration;
 * dismissed starts false and callers may change it.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzv;

import java.util.List;

public final class AdItemHolder {
    public final zzv adListener;
    public boolean dismissed;
    public final AdItem item;
    public final List items;

    public AdItemHolder(AdConfiguration config, AdItem item) {
        this.items = config.adItems;
        this.item = item;
        this.adListener = config.versionInfo;
    }
}
