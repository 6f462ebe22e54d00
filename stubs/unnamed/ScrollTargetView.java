// Stand-in for the view an AndroidX auto-scroll helper is attached to (copied lambda, kind 8 of TaskRunnable3).
package unnamed;

import android.content.Context;
import android.view.View;

public class ScrollTargetView extends View {
    public ScrollTargetView(Context context) {
        super(context);
    }
}
