package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for an SDK's binder proxy base (the BaseProxy of Google's AIDL helpers): the remote
 * binder and the interface descriptor its calls name.
 */
public abstract class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
