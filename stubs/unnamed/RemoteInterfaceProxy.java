// Stand-in for Play services' binder proxy base (not served): a remote interface reached over its binder.
package unnamed;

import android.os.IBinder;

public class RemoteInterfaceProxy implements AccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public RemoteInterfaceProxy(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
