package unnamed;

import android.os.IBinder;

/**
 * Stands in for Google Play services' ObjectWrapper helpers as these copies call them: wrap an
 * object in a binder, and get it back from a binder of this process (a remote binder has no object
 * here, so gives null).
 */
public class ObjectWrapperFactory extends WrappedObject {
    public ObjectWrapperFactory(Object wrapped) {
        super(wrapped);
    }

    public static WrappedObject wrap(IBinder binder) {
        return binder instanceof WrappedObject ? (WrappedObject) binder : null;
    }

    public static DynamicObject asInterface(IBinder binder) {
        return wrap(binder);
    }

    public static DynamicObject unwrapBinder(IBinder binder) {
        return wrap(binder);
    }

    public static Object unwrap(DynamicObject wrapper) {
        return wrapper instanceof WrappedObject ? ((WrappedObject) wrapper).wrapped : null;
    }

    public static Object unwrapObject(DynamicObject wrapper) {
        return unwrap(wrapper);
    }
}
