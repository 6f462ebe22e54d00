package unnamed;

import java.util.List;

/**
 * Stands in for the ad configuration ListDispatcher reads (a Google Mobile Ads internal under an
 * invented name): its items.
 */
public class AdConfig {
    public final List items;

    public AdConfig(List items) {
        this.items = items;
    }
}
