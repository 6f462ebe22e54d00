package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

/**
 * Stands in for the event listener ForwardingListener implements (a Google Mobile Ads internal
 * under an invented name).
 */
public interface ForwardingListenerInterface {
    void forwardEvent(zzt event);
}
