/*
 * Receives an ad-loaded callback over Binder. Transaction code 1 reads a binder for the loaded ad
 * and resolves it to a local object or a NativeCustomTemplateAdProxy. It then checks the parcel,
 * calls onCustomTemplateAdLoaded and writes a success reply. Any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateAdLoadedListenerStub extends BinderStub implements CustomTemplateAdLoadedListener {

    public CustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply) {
        switch (transactionCode) {
            case 1:
                IBinder binder = data.readStrongBinder();
                NativeCustomTemplateAd ad;
                // A null binder is passed on as a null ad rather than rejected.
                if (binder == null) {
                    ad = null;
                } else {
                    // queryLocalInterface yields an object only when the binder lives in this
                    // process under that descriptor; otherwise calls go through the proxy.
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                    if (iface instanceof NativeCustomTemplateAd) {
                        ad = (NativeCustomTemplateAd) iface;
                    } else {
                        ad = new NativeCustomTemplateAdProxy(binder);
                    }
                }
                ParcelHelper.ensureConsumed(data);
                onCustomTemplateAdLoaded(ad);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
