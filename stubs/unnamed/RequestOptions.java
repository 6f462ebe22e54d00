// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a built ad request (not Glide's RequestOptions).
package unnamed;

import android.os.Bundle;


import com.google.android.gms.ads.internal.client.zzcl;
import com.google.android.gms.ads.internal.client.zzm;

public class RequestOptions {
    public zzm adRequest;
    public Bundle timings;
    public int requestId;
    public zzcl extraInfo;
}
