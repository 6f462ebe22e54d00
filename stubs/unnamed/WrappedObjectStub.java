package unnamed;

import android.os.IBinder;

/**
 * Stands in for Google Play services' IObjectWrapper.Stub as SignalGeneratorStub reads objects with
 * it (see ObjectWrapperFactory).
 */
public final class WrappedObjectStub {
    private WrappedObjectStub() {
    }

    public static WrappedObject asInterface(IBinder binder) {
        return ObjectWrapperFactory.wrap(binder);
    }
}
