package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the safe-parcel Creator of ParcelableState (a generated creator under an invented
 * name; the byte picks its kind): reads the object header, then the fields
 * ParcelableState.writeToParcel writes (2..12), skipping any other.
 */
public final class ParcelCreator implements Parcelable.Creator<ParcelableState> {
    public final int kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    private static int sizeOf(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public ParcelableState createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        // A wrong header throws IllegalArgumentException in this stub, unlike SafeParcelReader,
        // which throws its own ParseException.
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + sizeOf(parcel, header);
        String title = null;
        String subtitle = null;
        ParcelableDetails details = null;
        long createdAt = 0;
        boolean active = false;
        String url = null;
        ParcelableRef primary = null;
        long updatedAt = 0;
        ParcelableRef secondary = null;
        long expiresAt = 0;
        ParcelableRef tertiary = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int size = sizeOf(parcel, fieldHeader);
            int start = parcel.dataPosition();
            switch (fieldHeader & 0xFFFF) {
                case 2: title = parcel.readString(); break;
                case 3: subtitle = parcel.readString(); break;
                case 4: details = ParcelableDetails.CREATOR.createFromParcel(parcel); break;
                case 5: createdAt = parcel.readLong(); break;
                case 6: active = parcel.readInt() != 0; break;
                case 7: url = parcel.readString(); break;
                case 8: primary = ParcelableRef.CREATOR.createFromParcel(parcel); break;
                case 9: updatedAt = parcel.readLong(); break;
                case 10: secondary = ParcelableRef.CREATOR.createFromParcel(parcel); break;
                case 11: expiresAt = parcel.readLong(); break;
                case 12: tertiary = ParcelableRef.CREATOR.createFromParcel(parcel); break;
                default: break;
            }
            parcel.setDataPosition(start + size);
        }
        // Nothing here checks that reading stopped exactly at end, unlike the generated creator,
        // which throws when the fields overrun the object's size.
        return new ParcelableState(title, subtitle, details, createdAt, active, url, primary, updatedAt, secondary,
                expiresAt, tertiary);
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
