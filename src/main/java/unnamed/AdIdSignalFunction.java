/*
 * Turns either a failure or an advertising-id result into an AdIdSignal, with kind choosing which.
 * Kind 0 ignores the advertising data and reads the device's Settings.Secure android_id instead.
 * Any other kind takes an AdvertisingIdClient.Info and, when the feature flag for the selected
 * variant is on, fetches a paid signal through a PaidIdClient under a class-wide lock. The source
 * supplies the Context, the flag-variant choice and paidOption. A fetch that fails with
 * IOException or IllegalArgumentException is logged and replaced by the default SignalValue built
 * from byte 9.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.Objects;

public final class AdIdSignalFunction implements TransformFunction {
    
    /**
     * Selects the branch in apply: 0 expects a Throwable as input, and any other value expects an
     * AdvertisingIdClient.Info.
     */
    public final byte kind;
    public final AdIdInfoSignalSource source;
    
    public AdIdSignalFunction(AdIdInfoSignalSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                zzay.zza();
                ContentResolver contentResolver = this.source.context.getContentResolver();
                // A null resolver gives a null android id rather than an exception.
                String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
                // There is no advertising info in this branch, so the android id string fills its
                // place in the signal.
                return new AdIdSignal(null, androidId, new SignalValue((byte) 9));
            }
            default: {
                AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) obj;
                // Starts from the default signal, which is what comes back unchanged when the
                // selected flag is off.
                SignalValue signal = new SignalValue((byte) 9);
                // useAlternateFlag only decides which enabled flag is read; both branches then run
                // the same fetch.
                if (this.source.useAlternateFlag) {
                    FeatureFlag flag = FeatureFlags.PAID_V1_ENABLED_ALT;
                    if (((Boolean) zzba.zzc().a(flag)).booleanValue()) {
                        try {
                            Context context = this.source.context;
                            PaidIdClient client = PaidIdClients.forContext(context);
                            // A null info or id throws NullPointerException, which the
                            // IOException/IllegalArgumentException handler does not catch, so it
                            // reaches the caller.
                            Objects.requireNonNull(info);
                            String id = info.getId();
                            Objects.requireNonNull(id);
                            String packageName = context.getPackageName();
                            FeatureFlag parameterFlag = FeatureFlags.PAID_V1_PARAMETER;
                            // Locking on the PaidIdClients class makes concurrent fetches from
                            // this function run one at a time, across every instance.
                            synchronized (PaidIdClients.class) {
                                // The PAID_V1_PARAMETER flag value, read as a long, goes to the
                                // fetch along with the ad id, the host package name and the
                                // source's paidOption.
                                signal = client.fetch(id, packageName, ((Long) zzba.zzc().a(parameterFlag)).longValue(), this.source.paidOption);
                            }
                        } catch (IOException | IllegalArgumentException e) {
                            zzt.zzh().d("AdIdInfoSignalSource.getPaidV1", e);
                            // Falls back to the default signal, so the result still carries the
                            // advertising info even when the fetch failed.
                            signal = new SignalValue((byte) 9);
                        }
                        return new AdIdSignal(info, null, signal);
                    }
                } else {
                    FeatureFlag flag = FeatureFlags.PAID_V1_ENABLED;
                    if (((Boolean) zzba.zzc().a(flag)).booleanValue()) {
                        try {
                            Context context2 = this.source.context;
                            PaidIdClient client2 = PaidIdClients.forContext(context2);
                            Objects.requireNonNull(info);
                            String id2 = info.getId();
                            Objects.requireNonNull(id2);
                            String packageName2 = context2.getPackageName();
                            FeatureFlag parameterFlag2 = FeatureFlags.PAID_V1_PARAMETER;
                            synchronized (PaidIdClients.class) {
                                signal = client2.fetch(id2, packageName2, ((Long) zzba.zzc().a(parameterFlag2)).longValue(), this.source.paidOption);
                            }
                        } catch (IOException | IllegalArgumentException e2) {
                            zzt.zzh().d("AdIdInfoSignalSource.getPaidV1", e2);
                            signal = new SignalValue((byte) 9);
                        }
                        return new AdIdSignal(info, null, signal);
                    }
                }
                // Reached only when the selected flag is off; the signal is still the default from
                // above.
                return new AdIdSignal(info, null, signal);
            }
        }
    }
}
