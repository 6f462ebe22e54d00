// Stand-in for a Play services request parcelable (an obfuscated SDK class): its fields written as a bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public class RequestParcel {
    public final Bundle extras = new Bundle();

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(extras);
    }
}
