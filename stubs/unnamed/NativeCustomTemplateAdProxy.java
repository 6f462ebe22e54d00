package unnamed;

import android.os.IBinder;

/**
 * Stands in for the binder proxy of Google Mobile Ads' INativeCustomTemplateAd (under an invented
 * name).
 */
public class NativeCustomTemplateAdProxy extends RemoteProxy implements NativeCustomTemplateAd {
    public NativeCustomTemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}
