package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Firebase measurement's EventParcel (zzbh's role, under an invented name) as
 * ParcelableState carries it: an event's name, its parameters and origin.
 */
public class ParcelableRef implements Parcelable {
    public static final Parcelable.Creator<ParcelableRef> CREATOR = new Parcelable.Creator<ParcelableRef>() {
        @Override
        public ParcelableRef createFromParcel(Parcel in) {
            return new ParcelableRef(in.readString(), in.readBundle(ParcelableRef.class.getClassLoader()), in.readString());
        }

        @Override
        public ParcelableRef[] newArray(int size) {
            return new ParcelableRef[size];
        }
    };

    public final String name;
    public final Bundle params;
    public final String origin;

    public ParcelableRef(String name, Bundle params, String origin) {
        this.name = name;
        this.params = params;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, bundle and origin in a row; EventParcel writes safe-parcel fields, with its
     * parameters as EventParams, and also carries an event time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeBundle(params);
        dest.writeString(origin);
    }
}
