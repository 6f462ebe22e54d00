// Stand-in for an internal of Google Mobile Ads (not served): the tracker of the current activity and its context.
package unnamed;

import android.content.Context;

public class ActivityTracker {
    public Context context;
}
