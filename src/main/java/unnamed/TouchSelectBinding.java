/*
 * Looks up a row's name label and check box by id once, so binding a row needs no further
 * findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.launcher.launcher2022.R;

/**
 * A row of the assistive-touch action list (activity_settings_touch_action_item).
 */
public final class TouchSelectBinding {
    public final LinearLayout root;
    public final View backgroundView;
    public final TextView name;
    public final CheckBox check;

    public TouchSelectBinding(LinearLayout root) {
        this.root = root;
        // backgroundView is the root itself, not a separate child view.
        this.backgroundView = root;
        this.name = root.findViewById(R.id.tvName);
        this.check = root.findViewById(R.id.cbCheck);
    }
}
