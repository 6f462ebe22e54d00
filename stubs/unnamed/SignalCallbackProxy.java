package unnamed;

import android.os.IBinder;

/**
 * Stands in for the binder proxy of Google Mobile Ads' ISignalCallback (under an invented name).
 */
public class SignalCallbackProxy extends RemoteProxy implements SignalCallback {
    public SignalCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
