/*
 * Receives interstitial events as Binder transactions and forwards each one to the
 * InterstitialListener stored in the CallbackHolder's callback field.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialCallbackStub extends BinderStub implements InterstitialCallback {
    public final CallbackHolder listener;

    public InterstitialCallbackStub(RtbInterstitialAdapter adapter, CallbackHolder callbackHolder) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.listener = callbackHolder;
    }

    /**
     * Code 2 maps to opened, 3 to a string message and 4 to a load failure carrying a zze. Each
     * reads its arguments and calls ParcelHelper.finishReading before forwarding, then writes a
     * no-exception reply and returns true. Any other code returns false without writing a reply.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            onAdOpened();
        } else if (i != 3) {
            if (i != 4) {
                return false;
            }
            zze error = (zze) ParcelHelper.readParcelable(parcel, zze.CREATOR);
            ParcelHelper.finishReading(parcel);
            onAdLoadFailed(error);
        } else {
            String readString = parcel.readString();
            ParcelHelper.finishReading(parcel);
            onAdMessage(readString);
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onAdLoadFailed(zze error) {
        ((InterstitialListener) this.listener.callback).onAdLoadFailed(error);
    }

    @Override
    public final void onAdOpened() {
        ((InterstitialListener) this.listener.callback).onAdOpened();
    }

    /**
     * The listener receives the message with a fixed first argument of 0.
     */
    @Override
    public final void onAdMessage(String str) {
        ((InterstitialListener) this.listener.callback).onAdMessage(0, str);
    }
}
