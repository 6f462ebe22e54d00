package unnamed;

import android.view.View;

/**
 * Given the view of a list's last item.
 */
public interface LastItemListener {
    void setLastItem2(View view);
}
