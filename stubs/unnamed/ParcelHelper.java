package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Google's AIDL parcel helpers (zzayc/zzbaf's role) as the binder copies call them:
 * typed values written with a presence flag, interfaces as binders, and a check that a call read
 * all of its data.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return readTyped(parcel, creator);
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return readTyped(parcel, creator);
    }

    public static Object createFromParcel(Parcel parcel, Parcelable.Creator creator) {
        return readTyped(parcel, creator);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeValue(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void ensureConsumed(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void ensureFullyRead(Parcel parcel) {
        ensureConsumed(parcel);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        ensureConsumed(parcel);
    }

    public static void enforceNoData(Parcel parcel) {
        ensureConsumed(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        ensureConsumed(parcel);
    }

    public static void finishReading(Parcel parcel) {
        ensureConsumed(parcel);
    }
}
