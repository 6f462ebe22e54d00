// Stand-in for AndroidX HandlerCompat's API 28 helper: a Handler whose messages are asynchronous.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
