package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.ArrayList;

/**
 * Stands in for Google Mobile Ads' ISignalGenerator (an AIDL interface under an invented name): the
 * calls SignalGeneratorStub receives.
 */
public interface SignalGenerator extends IInterface {
    void generateSignals(WrappedObject context, SignalRequest request, SignalCallback callback) throws RemoteException;

    void initialize(WrappedObject context) throws RemoteException;

    void updateUris(ArrayList uris, WrappedObject context, UpdateUrlsCallback callback) throws RemoteException;

    void reportUris(ArrayList uris, WrappedObject context, UpdateUrlsCallback callback) throws RemoteException;

    void setViewMap(ViewMapParcelable viewMap) throws RemoteException;

    void registerView(WrappedObject view) throws RemoteException;

    void recordUris(ArrayList uris, WrappedObject context, UpdateUrlsCallback callback) throws RemoteException;

    void submitUris(ArrayList uris, WrappedObject context, UpdateUrlsCallback callback) throws RemoteException;

    WrappedObject createSignalWrapper(WrappedObject first, WrappedObject second, String text, WrappedObject third)
            throws RemoteException;
}
