// Stand-in for RxAndroid's AndroidSchedulers.mainThread(): work posted to the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static WorkScheduler get() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
