/*
 * Holds a Handler together with a HandlerCallback, plus a mutable pending flag.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public boolean pending;
    public final Handler handler;
    public final HandlerCallback callback;

    public HandlerHolder(Handler handler, HandlerCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
