// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: builds the context module of a request.
package unnamed;

import android.content.Context;


public class ContextBuilder {
    public Context context;
    public RequestOptions options;
}
