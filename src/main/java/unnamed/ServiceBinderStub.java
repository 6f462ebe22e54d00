/*
 * Acts as a Binder base for several callback interfaces and picks one by a byte variant fixed at
 * construction. onTransact enforces the interface descriptor for codes up to 16777215 and then
 * routes by variant. Variant 0 handles ClientCallbacks codes, 1 calls handleCustomTransaction, 2
 * calls dispatchTransaction, 3 and 4 call handleHpoaStatus, and every other value handles
 * install-update codes. Variants 0, 3, 4 and the default cast this to ClientCallbacks,
 * HpoaClientImpl or InstallManagerImpl, so handling throws ClassCastException unless the object is
 * of the type its variant expects.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class ServiceBinderStub extends Binder implements IInterface {

    // Selects which interface onTransact dispatches for.
    public final byte transactionType;

    /**
     * Attaches this stub under descriptor whatever the variant, so queryLocalInterface with that
     * descriptor in this process returns the stub itself instead of a proxy.
     */
    public ServiceBinderStub(String descriptor, byte variant) {
        this.transactionType = variant;
        switch (variant) {
            case 2:
                attachInterface(this, descriptor);
                break;
            case 3:
                attachInterface(this, descriptor);
                break;
            case 4:
                attachInterface(this, descriptor);
                break;
            default:
                attachInterface(this, descriptor);
                break;
        }
    }

    /**
     * Records only the variant and attaches no interface, so this constructor alone does not let
     * queryLocalInterface find the stub.
     */
    public ServiceBinderStub(byte variant) {
        this.transactionType = variant;
    }

    /**
     * Throws BadParcelableException, reporting the unread byte count, when any data remains after
     * the arguments were read. For example, a sender that wrote one extra int leaves dataAvail()
     * at 4 and the call is rejected. Fully read parcels pass silently.
     */
    public static void assertFullyConsumed(Parcel parcel) {
        int marker = BinderParcels.initMarker;
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", remaining));
        }
    }

    /**
     * Variant 1 sends every code here once the descriptor check passes; returning false makes
     * onTransact report the code as unhandled.
     */
    public abstract boolean handleCustomTransaction(int code, Parcel data, Parcel reply);

    /**
     * Variant 2 sends codes here. This default declines every code, so a variant-2 subclass that
     * does not override it handles nothing.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * Only transaction code 1 is handled. It carries a Bundle whose int statusCode selects the
     * action, and every code-1 call returns true, error statuses included. The cast below requires
     * the object to be an HpoaClientImpl.
     */
    public boolean handleHpoaStatus(Parcel data, int code) {
        if (code != 1) {
            return false;
        }
        Bundle statusBundle = (Bundle) HpoaParcels.readBundle(data);
        HpoaParcels.enforceNoDataAvail(data);
        HpoaClientImpl client = (HpoaClientImpl) this;
        // A missing statusCode reads as 9270, which matches no case below and so takes the error
        // path: it logs "HPOA error: 9270", reports the unknown-error message through onError and
        // executes HpoaEndRunnable if a service exists.
        int statusCode = statusBundle.getInt("statusCode", 9270);
        if (statusCode == 9281) {
            Log.i("HpoaClientImpl", "onStateChange: HPOA_SERVICE_NO_OP");
            return true;
        } else if (statusCode == 9282) {
            String callerPkg = client.callerPkg;
            String action = client.action;
            Map params = client.params;
            HpoaSessionState state = client.sessionState;
            Activity activity = state.activity;
            Intent overlayIntent = ParcelCodec.buildOverlayIntent(action, callerPkg, activity.getPackageName(), params);
            overlayIntent.addFlags(536870912);
            PackageManager pm = activity.getPackageManager();
            // Starting an intent that resolves to nothing would throw ActivityNotFoundException,
            // so a null resolution sends control to the fallback intent instead.
            if (pm.resolveActivity(overlayIntent, 65536) != null) {
                activity.startActivityForResult(overlayIntent, 0);
                return true;
            }
            Intent playIntent = ParcelCodec.buildPlayStoreIntent(action, callerPkg, params);
            activity.startActivity(playIntent);
            return true;
        } else {
            AffordanceCallback callback = client.affordanceCallback;
            String callerPkg = client.callerPkg;
            String action = client.action;
            HpoaSessionState state = client.sessionState;
            switch (statusCode) {
                // On session start the service gets a bundle with appId taken from action,
                // callerId from callerPkg, and the client's window token and pixel width and
                // height. With no service, it only logs an error.
                case 9271:
                    Log.i("HpoaClientImpl", "HPOA session started");
                    HpoaService service = state.hpoaService;
                    if (service != null) {
                        Bundle startBundle = new Bundle();
                        startBundle.putString("appId", action);
                        startBundle.putString("callerId", callerPkg);
                        startBundle.putBinder("windowToken", client.windowToken);
                        startBundle.putInt("clientWindowWidthPx", client.windowWidthPx);
                        startBundle.putInt("clientWindowHeightPx", client.windowHeightPx);
                        service.post(new HpoaStartRunnable(state, startBundle, (byte) 22));
                        return true;
                    }
                    Log.e("HpoaClientImpl", "HPOA service is not available");
                    return true;
                case 9272:
                    Log.i("HpoaClientImpl", "HPOA session ended");
                    // A missing service is skipped silently here, unlike the start and disconnect
                    // cases, which log an error.
                    HpoaService endService = state.hpoaService;
                    if (endService != null) {
                        endService.execute(new HpoaEndRunnable(endService, (byte) 0));
                    }
                    return true;
                // Statuses 9273 and 9275 are only logged; the affordance callback fires on 9274
                // and 9276 instead.
                case 9273:
                    Log.i("HpoaClientImpl", "HPOA UI to be added");
                    return true;
                case 9274:
                    Log.i("HpoaClientImpl", "HPOA UI attached");
                    callback.onAffordanceStarted();
                    return true;
                case 9275:
                    Log.i("HpoaClientImpl", "HPOA UI to be removed");
                    return true;
                case 9276:
                    Log.i("HpoaClientImpl", "HPOA UI detached");
                    callback.onAffordanceEnded();
                    return true;
                // The disconnect bundle carries only appId and callerId, with no window data.
                case 9277:
                    Log.i("HpoaClientImpl", "HPOA service requests to be disconnected");
                    HpoaService disconnectService = state.hpoaService;
                    if (disconnectService != null) {
                        Bundle disconnectBundle = new Bundle();
                        disconnectBundle.putString("appId", action);
                        disconnectBundle.putString("callerId", callerPkg);
                        disconnectService.post(new HpoaDisconnectRunnable(state, disconnectBundle, (byte) 23));
                        return true;
                    }
                    Log.e("HpoaClientImpl", "HPOA service is not available");
                    return true;
                // Every other status lands here, 9270 and unrecognized values included. 9278, 9279
                // and 9280 get specific messages and anything else gets the unknown message. The
                // callback receives onError before HpoaEndRunnable is executed on the service, if
                // one exists.
                default:
                    Log.e("HpoaClientImpl", "HPOA error: " + statusCode);
                    Bundle errorBundle = new Bundle();
                    if (statusCode == 9278) {
                        errorBundle.putString("errorMessage", "HPOA internal error");
                    } else if (statusCode == 9279) {
                        errorBundle.putString("errorMessage", "HPOA authentication error");
                    } else if (statusCode == 9280) {
                        errorBundle.putString("errorMessage", "HPOA invalid parameter");
                    } else {
                        errorBundle.putString("errorMessage", "HPOA unknown error");
                    }
                    callback.onError(errorBundle);
                    HpoaService errService = state.hpoaService;
                    if (errService != null) {
                        errService.execute(new HpoaEndRunnable(errService, (byte) 0));
                        return true;
                    }
                    return true;
            }
        }
    }

    /**
     * A local Binder is its own IBinder, so the stub returns itself whatever its variant.
     */
    @Override
    public final IBinder asBinder() {
        byte variant = this.transactionType;
        return this;
    }

    /**
     * Every variant begins the same way. Codes up to 16777215 must carry this stub's interface
     * descriptor, checked before any argument is read. Higher codes are first offered to Binder's
     * own onTransact, and if that declines they still fall through to the variant's handler
     * without a descriptor check.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        byte variant = this.transactionType;
        switch (variant) {
            case 0:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                // The cast happens before the code is examined, so on an object that is not
                // ClientCallbacks even an unrecognized code throws.
                ClientCallbacks clientCallbacks = (ClientCallbacks) this;
                switch (code) {
                    // Parcel reads are sequential, so each case must read its objects in the order
                    // the sender wrote them. Codes 3 and 7 read two objects each, and every case
                    // then requires the parcel to be fully read.
                    case 4:
                        Status status = (Status) CallbackParcels.createFromParcel(data, Status.CREATOR);
                        CallbackParcels.enforceNoDataAvail(data);
                        break;
                    case 6:
                        Status status2 = (Status) CallbackParcels.createFromParcel(data, Status.CREATOR);
                        CallbackParcels.enforceNoDataAvail(data);
                        break;
                    case 8:
                        TaskParcelable taskParcelable = (TaskParcelable) CallbackParcels.createFromParcel(data, TaskParcelable.CREATOR);
                        CallbackParcels.enforceNoDataAvail(data);
                        // The TaskParcelable is passed to clientCallbacks.handler as a
                        // DispatchRunnable4 instead of being processed inline.
                        clientCallbacks.handler.post(new DispatchRunnable4(clientCallbacks, taskParcelable, false, (byte) 23));
                        break;
                    case 3:
                        ConnectionResult connectionResult = (ConnectionResult) CallbackParcels.createFromParcel(data, ConnectionResult.CREATOR);
                        ConnectionParcel connectionParcel = (ConnectionParcel) CallbackParcels.createFromParcel(data, ConnectionParcel.CREATOR);
                        CallbackParcels.enforceNoDataAvail(data);
                        break;
                    case 7:
                        Status status3 = (Status) CallbackParcels.createFromParcel(data, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) CallbackParcels.createFromParcel(data, GoogleSignInAccount.CREATOR);
                        CallbackParcels.enforceNoDataAvail(data);
                        break;
                    case 9:
                        StatusParcelable statusParcelable = (StatusParcelable) CallbackParcels.createFromParcel(data, StatusParcelable.CREATOR);
                        CallbackParcels.enforceNoDataAvail(data);
                        break;
                    default:
                        // Unrecognized codes return false without writing a reply, so the caller
                        // sees the transaction as unhandled.
                        return false;
                }
                // An empty success header lets the caller's exception check find no error.
                reply.writeNoException();
                return true;
            case 1:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                if (handleCustomTransaction(code, data, reply)) {
                    return true;
                }
                return false;
            case 2:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                if (dispatchTransaction(code, data, reply)) {
                    return true;
                }
                return false;
            case 3:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                if (handleHpoaStatus(data, code)) {
                    return true;
                }
                return false;
            case 4:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                if (handleHpoaStatus(data, code)) {
                    return true;
                }
                return false;
            default:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                // Any variant outside 0 to 4 handles install-update callbacks and requires the
                // object to be an InstallManagerImpl.
                InstallManagerImpl impl = (InstallManagerImpl) this;
                switch (code) {
                    case 2:
                        int marker2 = InstallParcels.initMarker;
                        // A leading int of 0 means the sender wrote a null Bundle; any other value
                        // means a Bundle follows.
                        Bundle bundle2 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        int remaining2 = data.dataAvail();
                        if (remaining2 > 0) {
                            throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", remaining2));
                        }
                        InstallTaskSource source = impl.sourceHolder.source;
                        TaskCompletionSource task = impl.completionSource;
                        // The completion source is attached and onRequestInfo is fired before the
                        // bundle is examined, so both happen even when the outcome is an error.
                        source.attach(task);
                        Object[] args = new Object[0];
                        impl.callbacks.invoke("onRequestInfo", args);
                        // A null bundle or a missing error.code yields -2, so the else branch runs
                        // only with a non-null bundle whose error.code is exactly 0. With a null
                        // bundle, for example, the task fails with InstallException(-2).
                        int errorCode = bundle2 != null ? bundle2.getInt("error.code", -2) : -2;
                        if (errorCode != 0) {
                            InstallException exception = new InstallException(errorCode);
                            // trySetException leaves an already completed task unchanged rather
                            // than throwing.
                            task.trySetException(exception);
                        } else {
                            // Missing keys fall back to the defaults given here, or to 0 where no
                            // default is passed, as for update.availability and the three byte
                            // counts.
                            int versionCode = bundle2.getInt("version.code", -1);
                            int updateAvailability = bundle2.getInt("update.availability");
                            int installStatus = bundle2.getInt("install.status", 0);
                            int clientVersionStaleness = bundle2.getInt("client.version.staleness", -1);
                            if (clientVersionStaleness != -1) {
                                clientVersionStaleness = bundle2.getInt("client.version.staleness");
                            }
                            int priority = bundle2.getInt("in.app.update.priority", 0);
                            long bytesDownloaded = bundle2.getLong("bytes.downloaded");
                            long totalBytes = bundle2.getLong("total.bytes.to.download");
                            long additionalSizeRequired = bundle2.getLong("additional.size.required");
                            AssetPackStorage storage = impl.storageHolder.assetPackStorage;
                            // Available storage is measured on an assetpacks directory under the
                            // app's files directory rather than read from the bundle.
                            long storageAvailable = AssetPackStorage.getAvailableStorage(new File(storage.context.getFilesDir(), "assetpacks"));
                            PendingIntent blockingDestructive = (PendingIntent) bundle2.getParcelable("blocking.destructive.intent");
                            PendingIntent nonBlockingDestructive = (PendingIntent) bundle2.getParcelable("nonblocking.destructive.intent");
                            PendingIntent blocking = (PendingIntent) bundle2.getParcelable("blocking.intent");
                            PendingIntent nonBlocking = (PendingIntent) bundle2.getParcelable("nonblocking.intent");

                            // Each of the four intent names gets an entry filled from its
                            // "update.precondition.failures:" list. An absent list becomes an
                            // empty set and duplicates collapse, so [1, 1, 3] becomes {1, 3} and
                            // the map always holds all four keys.
                            HashMap<String, Set<Integer>> failuresMap = new HashMap<>();

                            ArrayList<Integer> destBlocking = bundle2.getIntegerArrayList("update.precondition.failures:blocking.destructive.intent");
                            Set<Integer> destBlockingSet = new HashSet<>();
                            if (destBlocking != null) destBlockingSet.addAll(destBlocking);
                            failuresMap.put("blocking.destructive.intent", destBlockingSet);

                            ArrayList<Integer> destNonBlocking = bundle2.getIntegerArrayList("update.precondition.failures:nonblocking.destructive.intent");
                            Set<Integer> destNonBlockingSet = new HashSet<>();
                            if (destNonBlocking != null) destNonBlockingSet.addAll(destNonBlocking);
                            failuresMap.put("nonblocking.destructive.intent", destNonBlockingSet);

                            ArrayList<Integer> blockList = bundle2.getIntegerArrayList("update.precondition.failures:blocking.intent");
                            Set<Integer> blockSet = new HashSet<>();
                            if (blockList != null) blockSet.addAll(blockList);
                            failuresMap.put("blocking.intent", blockSet);

                            ArrayList<Integer> nonBlockList = bundle2.getIntegerArrayList("update.precondition.failures:nonblocking.intent");
                            Set<Integer> nonBlockSet = new HashSet<>();
                            if (nonBlockList != null) nonBlockSet.addAll(nonBlockList);
                            failuresMap.put("nonblocking.intent", nonBlockSet);

                            // The argument order differs from the order the values were read:
                            // blocking and nonBlocking come before the two destructive intents.
                            InstallStateUpdate result = new InstallStateUpdate(versionCode, updateAvailability, installStatus, clientVersionStaleness, priority, bytesDownloaded, totalBytes, additionalSizeRequired, storageAvailable, blocking, nonBlocking, blockingDestructive, nonBlockingDestructive, failuresMap);
                            task.trySetResult(result);
                        }
                        break;
                    case 3:
                        int marker3 = InstallParcels.initMarker;
                        Bundle bundle3 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        int remaining3 = data.dataAvail();
                        if (remaining3 > 0) {
                            throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", remaining3));
                        }
                        // Code 3 reads and checks its optional Bundle the same way as code 2, then
                        // attaches the completion source and fires onCompleteUpdate without
                        // completing the task.
                        impl.sourceHolder.source.attach(impl.completionSource);
                        Object[] args2 = new Object[0];
                        impl.callbacks.invoke("onCompleteUpdate", args2);
                        break;
                    default:
                        // Other codes return false. The handled install codes return true without
                        // calling writeNoException.
                        return false;
                }
                return true;
        }
    }
}
