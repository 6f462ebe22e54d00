package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the launcher's own widgets (the WgcType ones): builds its views once, when created.
 */
public abstract class BaseWidgetView extends FrameLayout {
    public BaseWidgetView(Context context) {
        super(context);
        initViews();
    }

    public abstract void initViews();
}
