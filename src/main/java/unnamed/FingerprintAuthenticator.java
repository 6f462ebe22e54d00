package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens to the fingerprint reader for the lock screen; a recognised finger is handed to the
 * callback (FingerprintCallback kind 16 unlocks), others are ignored until the listening ends.
 */
public final class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback {
    public final Context context;
    public final FingerprintCallback callback;

    public FingerprintAuthenticator(Context context, FingerprintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject, CancellationSignal signal) {
        manager.authenticate(cryptoObject, signal, 0, this, null);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onChanged(Boolean.TRUE);
    }
}
