// Stand-in for the BaseProxy of Google's AIDL helpers, as RemoteProxy holds it: the remote binder and its descriptor.
package unnamed;

import android.os.IBinder;

public abstract class BaseProxy extends RemoteProxy {
    public BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
