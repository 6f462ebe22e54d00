package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stands in for Play Install Referrer's IGetInstallReferrerService (the AIDL interface
 * InstallReferrerProxy implements).
 */
public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
