package unnamed;

import android.os.IBinder;

/**
 * Stands in for the binder proxy of Google Mobile Ads' IUpdateUrlsCallback (under an invented
 * name).
 */
public class UpdateUrlsCallbackProxy extends RemoteProxy implements UpdateUrlsCallback {
    public UpdateUrlsCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
