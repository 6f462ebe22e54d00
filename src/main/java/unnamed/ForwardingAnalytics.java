/*
 * Wraps a MeasurementSdkApi and forwards every call to it unchanged, passing back its results. It
 * adds no state or logic of its own, so its behaviour depends wholly on the delegate fixed at
 * construction.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAnalytics extends MeasurementSdkBase {

    /**
     * Set once in the constructor; a null delegate fails only at the first forwarded call, with a
     * NullPointerException.
     */
    public final MeasurementSdkApi delegate;

    public ForwardingAnalytics(MeasurementSdkApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void c(String first, Bundle bundle, String second) {
        this.delegate.c(first, bundle, second);
    }

    @Override
    public final void d(Bundle bundle) {
        this.delegate.d(bundle);
    }

    @Override
    public final void e(String text) {
        this.delegate.e(text);
    }

    @Override
    public final int f(String text) {
        return this.delegate.f(text);
    }

    @Override
    public final Map g(String first, String second, boolean flag) {
        return this.delegate.g(first, second, flag);
    }

    @Override
    public final void h(String first, Bundle bundle, String second) {
        this.delegate.h(first, bundle, second);
    }

    @Override
    public final List i(String first, String second) {
        return this.delegate.i(first, second);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzj();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzk();
    }

    @Override
    public final long zzl() {
        return this.delegate.zzl();
    }

    @Override
    public final void zzn(String text) {
        this.delegate.zzn(text);
    }
}
