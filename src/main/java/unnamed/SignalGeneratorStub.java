/*
 * Receiving side of a Binder interface for signal generation: onTransact turns each incoming
 * transaction code into a call on the abstract SignalGenerator methods, and asInterface gives
 * callers either the local object or a SignalGeneratorProxy around a remote binder. Each case
 * reads its arguments from the request parcel in a fixed order, calls
 * ParcelHelper.ensureFullyRead, invokes the method and writes a no-exception header to the reply.
 * The read order must match the order in which the sender wrote them, or values land in the wrong
 * arguments.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;

public abstract class SignalGeneratorStub extends BinderStub implements SignalGenerator {
    public SignalGeneratorStub(String str) {
        super(str);
    }

    public static SignalGenerator asInterface(IBinder iBinder) {
        // A null binder yields null; a binder whose local interface already implements
        // SignalGenerator is returned directly, so in-process calls skip parceling.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        if (queryLocalInterface instanceof SignalGenerator) {
            return (SignalGenerator) queryLocalInterface;
        }
        return new SignalGeneratorProxy(iBinder);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        WrappedObject wrappedObject;
        ArrayList uris;
        UpdateUrlsCallback urlsCallback;
        switch (i) {
            // Code 1 reads a wrapped object, a typed SignalRequest and an optional callback
            // binder; a null binder leaves callback null, and one without a local SignalCallback
            // is wrapped in SignalCallbackProxy.
            case 1:
                wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                SignalRequest signalRequest = (SignalRequest) ParcelHelper.readTyped(parcel, SignalRequest.CREATOR);
                IBinder readStrongBinder = parcel.readStrongBinder();
                SignalCallback callback = null;
                if (readStrongBinder != null) {
                    IInterface callbackInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                    callback = callbackInterface instanceof SignalCallback ? (SignalCallback) callbackInterface : new SignalCallbackProxy(readStrongBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
                }
                ParcelHelper.ensureFullyRead(parcel);
                generateSignals(wrappedObject, signalRequest, callback);
                parcel2.writeNoException();
                return true;
            case 2:
                wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                initialize(wrappedObject);
                parcel2.writeNoException();
                return true;
            case 3:
                // Codes 3 and 4 consume their binder arguments without calling any method and
                // reply with a null binder.
                WrappedObjectStub.asInterface(parcel.readStrongBinder());
                WrappedObjectStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                parcel2.writeNoException();
                parcel2.writeStrongBinder(null);
                return true;
            case 4:
                WrappedObjectStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                parcel2.writeNoException();
                parcel2.writeStrongBinder(null);
                return true;
            case 5:
                // Codes 5, 6, 9 and 10 share one layout, a Uri list, a wrapped object and an
                // UpdateUrlsCallback, and differ only in which method they call.
                uris = parcel.createTypedArrayList(Uri.CREATOR);
                wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                urlsCallback = UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                updateUris(uris, wrappedObject, urlsCallback);
                parcel2.writeNoException();
                return true;
            case 6:
                uris = parcel.createTypedArrayList(Uri.CREATOR);
                wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                urlsCallback = UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                reportUris(uris, wrappedObject, urlsCallback);
                parcel2.writeNoException();
                return true;
            case 7:
                // Code 7 takes a single typed ViewMapParcelable and passes it to setViewMap.
                final ViewMapParcelable viewMapParcelable = (ViewMapParcelable) ParcelHelper.readTyped(parcel, ViewMapParcelable.CREATOR);
                ParcelHelper.ensureFullyRead(parcel);
                setViewMap(viewMapParcelable);
                parcel2.writeNoException();
                return true;
            case 8:
                wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                registerView(wrappedObject);
                parcel2.writeNoException();
                return true;
            case 9:
                uris = parcel.createTypedArrayList(Uri.CREATOR);
                wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                urlsCallback = UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                recordUris(uris, wrappedObject, urlsCallback);
                parcel2.writeNoException();
                return true;
            case 10:
                uris = parcel.createTypedArrayList(Uri.CREATOR);
                wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                urlsCallback = UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                submitUris(uris, wrappedObject, urlsCallback);
                parcel2.writeNoException();
                return true;
            case 11:
                // Code 11 reads three wrapped objects with a string between the second and third,
                // and is the only code whose reply carries a returned interface, written after the
                // no-exception header.
                wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                WrappedObject secondWrapper = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                String text = parcel.readString();
                WrappedObject thirdWrapper = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.ensureFullyRead(parcel);
                WrappedObject result = createSignalWrapper(wrappedObject, secondWrapper, text, thirdWrapper);
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, result);
                return true;
            default:
                // Unknown codes return false without writing to the reply.
                return false;
        }
    }
}
