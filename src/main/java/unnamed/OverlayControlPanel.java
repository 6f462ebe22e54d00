package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An overlay panel closed by MenuActionClickListener's default code: its content shrinks away
 * after the two other views' animations are cancelled.
 */
public class OverlayControlPanel extends FrameLayout {
    public final Views views = new Views();

    public OverlayControlPanel(Context context) {
        super(context);
    }

    public static final class Views {
        public Object firstView;
        public Object secondView;
        public Object content;
    }
}
