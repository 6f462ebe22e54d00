// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the parcelable ad
// error that load callbacks receive (zzb() as a LoadAdError); zze is the binder of the response's
// metadata, if any.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.LoadAdError;

public class zze implements Parcelable {
    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            return new zze(in.readInt(), in.readString(), in.readStrongBinder());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    public final int zza;
    public final String zzb;
    public IBinder zze;

    public zze(int code, String message, IBinder metadata) {
        this.zza = code;
        this.zzb = message;
        this.zze = metadata;
    }

    /** The error as the public LoadAdError. */
    public LoadAdError zzb() {
        return new LoadAdError(zza, zzb, "com.google.android.gms.ads");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(zza);
        dest.writeString(zzb);
        dest.writeStrongBinder(zze);
    }
}
