package unnamed;

import com.ralrefen.openlauncher.activity.IAPActivity;

/**
 * Hands IapPriceUpdater the IAP screen whose prices it fills.
 */
public final class IapHolder {
    public final IAPActivity activity;

    public IapHolder(IAPActivity activity) {
        this.activity = activity;
    }
}
