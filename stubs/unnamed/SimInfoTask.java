// Stand-in for an invented lambda-holder name of the first commit (DispatchRunnable3 kind 15, the control centre's second-SIM lookup): the context it looks up with.
package unnamed;

import android.content.Context;

public class SimInfoTask {
    public final Context context;

    public SimInfoTask(Context context) {
        this.context = context;
    }
}
