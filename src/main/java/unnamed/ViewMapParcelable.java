/*
 * Parcelable carrying a View and a Map. Each is unwrapped from an IBinder in the constructor and
 * wrapped again in an ObjectWrapperFactory when written. The creator is a ViewMapCreator.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public final class ViewMapParcelable extends BaseParcelable {
    public static final Parcelable.Creator<ViewMapParcelable> CREATOR = new ViewMapCreator((byte) 17);
    public final View view;
    public final Map map;

    public ViewMapParcelable(IBinder iBinder, IBinder iBinder2) {
        view = (View) ObjectWrapperFactory.unwrapObject(ObjectWrapperFactory.unwrapBinder(iBinder));
        map = (Map) ObjectWrapperFactory.unwrapObject(ObjectWrapperFactory.unwrapBinder(iBinder2));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The view is written as field 1 and the map as field 2 inside the header. That matches
        // the order of the two binder arguments the constructor takes.
        int start = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeBinder(parcel, 1, new ObjectWrapperFactory(view));
        ParcelCodec.writeBinder(parcel, 2, new ObjectWrapperFactory(map));
        ParcelCodec.finishHeader(parcel, start);
    }
}
