package unnamed;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Firebase Analytics' measurement SDK interface (obfuscated nu8; the
 * AppMeasurementSdk delegate ForwardingAnalytics hands calls to).
 */
public interface MeasurementSdkApi {
    void c(String origin, Bundle params, String name);

    void d(Bundle params);

    void e(String name);

    int f(String origin);

    Map g(String origin, String name, boolean includeInternal);

    void h(String origin, Bundle params, String name);

    List i(String origin, String name);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    long zzl();

    void zzn(String name);
}
