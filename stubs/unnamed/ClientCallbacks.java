// Stand-in for Play services' SignInCoordinator (not served): the sign-in callbacks binder, its handler, result handler, sign-in client and scopes.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import java.util.Set;

public class ClientCallbacks extends ServiceBinderStub {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SignInResultHandler resultHandler;
    public BaseServiceClient signInClient;
    public Set requestedScopes;

    public ClientCallbacks() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", (byte) 0);
    }

    @Override
    public boolean handleCustomTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
