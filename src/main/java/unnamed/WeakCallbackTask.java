/*
 * Notifies a CallbackHost's listeners, with NotifyCallback.INSTANCE in mode 0 and
 * AssetUtils.INSTANCE in any other mode. The host is held only weakly, so a queued task does not
 * keep it reachable, and once it is collected run does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackTask implements Runnable {

    public final byte mode;
    public final WeakReference ref;

    public WeakCallbackTask(CallbackHost host, byte mode) {
        this.mode = mode;
        // Both branches build the same reference; mode only matters in run.
        switch (mode) {
            default: {
                ref = new WeakReference<CallbackHost>(host);
                break;
            }
            case 1: {
                ref = new WeakReference<CallbackHost>(host);
                break;
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                CallbackHost host = (CallbackHost) ref.get();
                if (host != null)
                    host.notifyListeners(NotifyCallback.INSTANCE);
                break;
            }
            default: {
                CallbackHost host = (CallbackHost) ref.get();
                if (host != null)
                    host.notifyListeners(AssetUtils.INSTANCE);
                break;
            }
        }
    }
}
