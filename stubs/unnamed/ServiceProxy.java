// Stand-in for a Play services AIDL service proxy (an obfuscated SDK class): the remote it calls.
package unnamed;

import android.os.IBinder;

public class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
