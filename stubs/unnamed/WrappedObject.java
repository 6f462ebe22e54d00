package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Stands in for Google Play services' ObjectWrapper: a binder that carries a local object.
 */
public class WrappedObject extends Binder implements DynamicObject {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
