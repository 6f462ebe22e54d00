// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit
// names: the provider of an ad component's Context.
package unnamed;

import android.content.Context;

public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }
}
