package unnamed;

import android.os.Parcelable;

/**
 * Stands in for Google Play services' AbstractSafeParcelable as these copies extend it: a
 * Parcelable with no special contents.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
