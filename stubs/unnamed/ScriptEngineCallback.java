// Stand-in for Google Mobile Ads' JavaScript engine callback (an SDK internal): told of an engine failure.
package unnamed;

import com.google.android.gms.internal.ads.zzbup;

public interface ScriptEngineCallback {
    void zzd(zzbup error);
}
