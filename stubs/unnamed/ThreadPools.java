// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: its shared main-thread handler and blocking client.
package unnamed;

import android.os.Handler;
import android.os.Looper;


public final class ThreadPools {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final BlockingClient BLOCKING_CLIENT = new BlockingClient();
}
