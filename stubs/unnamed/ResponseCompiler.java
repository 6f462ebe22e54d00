// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: compiles a response: its extras and ad sizes.
package unnamed;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzcl;


public class ResponseCompiler {
    public zzcl extras;
    public zzbh adSizes = new zzbh();

    public void setExtras(zzcl extras) {
        this.extras = extras;
    }

    public zzbh getAdSizes() {
        return adSizes;
    }
}
