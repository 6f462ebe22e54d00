package unnamed;

import android.os.IBinder;

/**
 * Stands in for Google Mobile Ads' IOnMediaContentChangedListener as MediaContentBinder takes it (a
 * binder proxy under an invented name).
 */
public class MediaContentChangedListener extends RemoteProxy {
    public MediaContentChangedListener(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
