package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the safe-parcel Creator of ViewMapParcelable (a generated creator under an invented
 * name; the byte picks its kind): reads the object header ParcelCodec.beginHeader writes, then the
 * two binder fields (1 the view, 2 the map), skipping any other field.
 */
public final class ViewMapCreator implements Parcelable.Creator<ViewMapParcelable> {
    public final int kind;

    public ViewMapCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ViewMapParcelable createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = sizeOf(parcel, header);
        int end = parcel.dataPosition() + size;
        IBinder view = null;
        IBinder map = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = sizeOf(parcel, fieldHeader);
            int fieldStart = parcel.dataPosition();
            int id = fieldHeader & 0xFFFF;
            if (id == 1) {
                view = parcel.readStrongBinder();
            } else if (id == 2) {
                map = parcel.readStrongBinder();
            }
            parcel.setDataPosition(fieldStart + fieldSize);
        }
        return new ViewMapParcelable(view, map);
    }

    private static int sizeOf(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public ViewMapParcelable[] newArray(int size) {
        return new ViewMapParcelable[size];
    }
}
