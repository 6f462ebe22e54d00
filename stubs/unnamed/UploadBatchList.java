/*
 * Carries a list of Bundle batches across a Parcel, written and read back as one typed list.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Firebase measurement's upload batch list parcel (zzon's role, under an invented
 * name): the batches the service hands back.
 */
public class UploadBatchList implements Parcelable {
    public static final Parcelable.Creator<UploadBatchList> CREATOR = new Parcelable.Creator<UploadBatchList>() {
        @Override
        public UploadBatchList createFromParcel(Parcel in) {
            List<Bundle> batches = new ArrayList<>();
            in.readTypedList(batches, Bundle.CREATOR);
            return new UploadBatchList(batches);
        }

        @Override
        public UploadBatchList[] newArray(int size) {
            return new UploadBatchList[size];
        }
    };

    public final List<Bundle> batches;

    public UploadBatchList(List<Bundle> batches) {
        this.batches = batches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(batches);
    }
}
