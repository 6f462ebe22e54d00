/*
 * Receives location callbacks as a binder stub for the ILocationCallback descriptor:
 * handleHpoaStatus reads the parcel according to the transaction code and hands an action to the
 * stored CallbackHolder.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends ServiceBinderStub implements LocationCallbackBinder {

    public static final int defaultFlags;
    public final CallbackHolder callback;

    static {
        defaultFlags = 0;
    }

    public LocationCallbackStub(CallbackHolder callback) {
        super("com.google.android.gms.location.ILocationCallback", (byte) 3);
        this.callback = callback;
    }

    // code 1 delivers a location result, code 2 an availability change
    @Override
    public final boolean handleHpoaStatus(Parcel data, int code) {
        CallbackHolder responseCallback = callback;
        if (code != 1) {
            if (code != 2) {
                // Any other code returns false, reporting the transaction as not handled.
                return false;
            }

            LocationAvailability availability = (LocationAvailability) ParcelReader.read(data, LocationAvailability.CREATOR);
            responseCallback.notifyListener(new SimpleAction((byte) 16));
            return true;
        }

        LocationResult result = (LocationResult) ParcelReader.read(data, LocationResult.CREATOR);
        // The LocationResult read from the parcel travels inside the action.
        responseCallback.notifyListener(new ValueAction(result, (byte) 29));
        return true;
    }
}
