/*
 * Passes an IBinder and a socket name unchanged to the RemoteProxy constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteProxy {
  public RemoteBinderProxy(IBinder binder, String socketName) {
    super(binder, socketName);
  }
}
