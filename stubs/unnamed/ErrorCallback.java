package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stands in for the load-failure callback ListDispatcher implements (a Google Mobile Ads internal
 * under an invented name).
 */
public interface ErrorCallback {
    void onResult(zze error);
}
