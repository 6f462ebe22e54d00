// Stand-in for a lambda group of copied code under its callers' name: the Mintegral adapter's SDK init callback (kind 27: context, AdMob completion callback) and the photo album dialog's holder (viewModel, dialog).
package unnamed;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class MintegralInitCallback {
    public final Object viewModel;
    public final Object dialog;
    public final byte kind;

    public MintegralInitCallback(Object first, Object second, byte kind) {
        this.viewModel = first;
        this.dialog = second;
        this.kind = kind;
    }

    public void onInitSuccess() {
        ((InitializationCompleteCallback) dialog).onInitializationSucceeded();
    }

    public void onInitFail(String error) {
        ((InitializationCompleteCallback) dialog).onInitializationFailed(error);
    }
}
