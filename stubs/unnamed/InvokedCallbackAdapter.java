package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Stands in for the OnBackInvokedCallback lambda AndroidX wraps a back callback in (the byte picks
 * its kind): each invocation is a back press.
 */
public final class InvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackPressHandler handler;
    public final int kind;

    public InvokedCallbackAdapter(BackPressHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        handler.handleOnBackPressed();
    }
}
