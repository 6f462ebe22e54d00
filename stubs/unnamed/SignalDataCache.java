// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the signals kept for a request.
package unnamed;

import android.content.Context;


import com.google.android.gms.ads.internal.client.zzm;

public class SignalDataCache {
    public final String key;
    public final int format;

    public SignalDataCache(String key, int format) {
        this.key = key;
        this.format = format;
    }

    public static SignalDataCache create(Context context, String key, int format, zzm request) {
        return new SignalDataCache(key, format);
    }
}
