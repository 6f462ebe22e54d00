// Stand-in for the Google Mobile Ads signal-generation request parcel (renamed); it carries its request type.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SignalRequest implements Parcelable {
    public int type;

    public SignalRequest(int type) {
        this.type = type;
    }

    public static final Creator<SignalRequest> CREATOR = new Creator<SignalRequest>() {
        @Override
        public SignalRequest createFromParcel(Parcel in) {
            return new SignalRequest(in.readInt());
        }

        @Override
        public SignalRequest[] newArray(int size) {
            return new SignalRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
