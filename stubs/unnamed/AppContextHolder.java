// Stand-in for DataTransport's application context provider value.
package unnamed;

import android.content.Context;

public class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
