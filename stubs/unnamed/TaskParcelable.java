// Stand-in for Play services' SignInResponse (not served): the sign-in's result and the resolved account, as a parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public class TaskParcelable implements Parcelable {
    public ConnectionResult connectionResult;
    public AccountResolveResponse resolveResponse;

    public static final Parcelable.Creator<TaskParcelable> CREATOR = new Parcelable.Creator<TaskParcelable>() {
        @Override
        public TaskParcelable createFromParcel(Parcel in) {
            TaskParcelable response = new TaskParcelable();
            response.connectionResult = in.readParcelable(ConnectionResult.class.getClassLoader());
            if (in.readInt() != 0) {
                response.resolveResponse = new AccountResolveResponse();
                response.resolveResponse.accountAccessorBinder = in.readStrongBinder();
                response.resolveResponse.connectionResult = in.readParcelable(ConnectionResult.class.getClassLoader());
            }
            return response;
        }

        @Override
        public TaskParcelable[] newArray(int size) {
            return new TaskParcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The fields go out in a plain fixed order with a 0/1 flag for the account, unlike Play
        // services' SignInResponse, which writes a SafeParcelable with field ids.
        out.writeParcelable(connectionResult, flags);
        out.writeInt(resolveResponse == null ? 0 : 1);
        if (resolveResponse != null) {
            out.writeStrongBinder(resolveResponse.accountAccessorBinder);
            out.writeParcelable(resolveResponse.connectionResult, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
