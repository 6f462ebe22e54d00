// Stand-in for Play services' GoogleApiManager sign-in result handler (not served): the account accessor and scopes of a connected client.
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public class SignInResultHandler {
    public AccountAccessor accountAccessor;
    public Set scopes;
    public boolean connected;
    public ApiClient client;
    public ConnectionResult failure;

    public void onSignInFailed(ConnectionResult result) {
        failure = result;
        Log.w("GoogleApiManager", "sign-in failed: " + result);
    }
}
