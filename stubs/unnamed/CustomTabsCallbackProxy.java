// Stand-in for an internal of AndroidX Browser's custom tabs client (androidx.browser, not on this class path): hands service callbacks on to the app's callback.
package unnamed;

import android.os.Bundle;

public class CustomTabsCallbackProxy {
    public interface Callback {
        void onWarmupCompleted(Bundle extras);
    }

    public final Callback callback;

    public CustomTabsCallbackProxy(Callback callback) {
        this.callback = callback;
    }
}
