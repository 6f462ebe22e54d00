package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;

/**
 * Stands in for the binder proxy of Google Mobile Ads' ISignalGenerator: each call is written to a
 * parcel in the order SignalGeneratorStub reads it and sent through the binder.
 */
public class SignalGeneratorProxy extends RemoteProxy implements SignalGenerator {
    public SignalGeneratorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    private Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    private static IBinder binder(IInterface value) {
        return value == null ? null : value.asBinder();
    }

    private void urisCall(int code, ArrayList uris, WrappedObject context, UpdateUrlsCallback callback)
            throws RemoteException {
        Parcel data = obtain();
        data.writeTypedList(uris);
        data.writeStrongBinder(binder(context));
        data.writeStrongBinder(binder(callback));
        call(code, data).recycle();
    }

    @Override
    public void generateSignals(WrappedObject context, SignalRequest request, SignalCallback callback)
            throws RemoteException {
        Parcel data = obtain();
        data.writeStrongBinder(binder(context));
        if (request == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            request.writeToParcel(data, 0);
        }
        data.writeStrongBinder(binder(callback));
        call(1, data).recycle();
    }

    @Override
    public void initialize(WrappedObject context) throws RemoteException {
        Parcel data = obtain();
        data.writeStrongBinder(binder(context));
        call(2, data).recycle();
    }

    @Override
    public void updateUris(ArrayList uris, WrappedObject context, UpdateUrlsCallback callback) throws RemoteException {
        urisCall(5, uris, context, callback);
    }

    @Override
    public void reportUris(ArrayList uris, WrappedObject context, UpdateUrlsCallback callback) throws RemoteException {
        urisCall(6, uris, context, callback);
    }

    @Override
    public void setViewMap(ViewMapParcelable viewMap) throws RemoteException {
        Parcel data = obtain();
        if (viewMap == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            viewMap.writeToParcel(data, 0);
        }
        call(7, data).recycle();
    }

    @Override
    public void registerView(WrappedObject view) throws RemoteException {
        Parcel data = obtain();
        data.writeStrongBinder(binder(view));
        call(8, data).recycle();
    }

    @Override
    public void recordUris(ArrayList uris, WrappedObject context, UpdateUrlsCallback callback) throws RemoteException {
        urisCall(9, uris, context, callback);
    }

    @Override
    public void submitUris(ArrayList uris, WrappedObject context, UpdateUrlsCallback callback) throws RemoteException {
        urisCall(10, uris, context, callback);
    }

    @Override
    public WrappedObject createSignalWrapper(WrappedObject first, WrappedObject second, String text, WrappedObject third)
            throws RemoteException {
        Parcel data = obtain();
        data.writeStrongBinder(binder(first));
        data.writeStrongBinder(binder(second));
        data.writeString(text);
        data.writeStrongBinder(binder(third));
        Parcel reply = call(11, data);
        try {
            return WrappedObjectStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }
}
