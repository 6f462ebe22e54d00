// Stand-in for a renamed internal of a copied SDK: turns a service's binder into its interface.
package unnamed;

import android.os.IBinder;

public interface InterfaceFactory {
    Object asInterface(IBinder binder);
}
