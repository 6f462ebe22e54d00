// Stand-in for Play services' ResolveAccountResponse (not served): the result of resolving the account and its accessor's binder.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class AccountResolveResponse {
    public ConnectionResult connectionResult;
    public IBinder accountAccessorBinder;
}
