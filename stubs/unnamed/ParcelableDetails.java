package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Firebase measurement's UserAttributeParcel (under an invented name) as
 * ParcelableState carries it: a user property's name, value and origin.
 */
public class ParcelableDetails implements Parcelable {
    public static final Parcelable.Creator<ParcelableDetails> CREATOR = new Parcelable.Creator<ParcelableDetails>() {
        @Override
        public ParcelableDetails createFromParcel(Parcel in) {
            return new ParcelableDetails(in.readString(), in.readString(), in.readString());
        }

        @Override
        public ParcelableDetails[] newArray(int size) {
            return new ParcelableDetails[size];
        }
    };

    public final String name;
    public final String value;
    public final String origin;

    public ParcelableDetails(String name, String value, String origin) {
        this.name = name;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three plain strings in a row; UserAttributeParcel is a safe parcel that also carries
     * a timestamp and numeric values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(origin);
    }
}
