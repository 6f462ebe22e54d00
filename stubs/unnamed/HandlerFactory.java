package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the main-thread handler maker MainThreadHolder keeps (a library lambda under an
 * invented name; the byte picks its kind): makes a Handler on a looper.
 */
public final class HandlerFactory {
    public final int kind;

    public HandlerFactory(byte kind) {
        this.kind = kind;
    }

    public Handler create(Looper looper) {
        return new Handler(looper);
    }
}
