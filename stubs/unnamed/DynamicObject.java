package unnamed;

import android.os.IInterface;

/**
 * Stands in for Google Play services' IObjectWrapper (an object passed across a binder) as these
 * copies name it.
 */
public interface DynamicObject extends IInterface {
}
