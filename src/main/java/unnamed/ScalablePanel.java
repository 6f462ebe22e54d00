package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The assistive-touch panel that scales in over Home (DispatchRunnable3 kinds 9, 10 keep it in
 * Home.panel).
 */
public class ScalablePanel extends FrameLayout {
    public ScalablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
