/*
 * Wraps a back-press handler in a platform back-invoked callback and registers it with the
 * dispatcher found from a view. The callback field holds at most one registered callback. register
 * does nothing while a callback is held, and unregister clears it so that a later register can add
 * a fresh one.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BackCallbackHelper {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackPressHandler onBackPressedCallback) {
        Objects.requireNonNull(onBackPressedCallback);
        return new InvokedCallbackAdapter(onBackPressedCallback, (byte) 2);
    }

    public void register(@NonNull BackPressHandler onBackPressedCallback, @NonNull View routerView, boolean isRoot) {
        // A second register before unregister is ignored, even when it passes a different handler.
        if (callback != null) return;
        OnBackInvokedDispatcher dispatcher = routerView.findOnBackInvokedDispatcher();
        if (dispatcher != null) {
            // Root views get overlay priority, so their callback is consulted ahead of
            // default-priority ones.
            int priority = isRoot ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
            this.callback = createCallback(onBackPressedCallback);
            dispatcher.registerOnBackInvokedCallback(priority, this.callback);
        }
    }

    public void unregister(@NonNull View routerView) {
        OnBackInvokedDispatcher dispatcher = routerView.findOnBackInvokedDispatcher();
        // If no dispatcher is found here, the field stays set and later register calls remain
        // blocked.
        if (dispatcher == null) return;
        dispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}
