// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: builds RequestOptions.
package unnamed;

import android.os.Bundle;


import com.google.android.gms.ads.internal.client.zzm;

public class RequestInfoBuilder {
    public zzm adRequest;
    public Bundle timings;
    public int requestId;

    public RequestOptions build() {
        RequestOptions options = new RequestOptions();
        options.adRequest = adRequest;
        options.timings = timings;
        options.requestId = requestId;
        return options;
    }
}
