// Stand-in for Play services' SignInCoordinator (not served): the sign-in callbacks binder, its handler, result handler, sign-in client and scopes.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class ClientCallbacks {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SignInResultHandler resultHandler;
    public BaseServiceClient signInClient;
    public Set requestedScopes;

}
