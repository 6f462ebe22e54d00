package unnamed;

import android.view.View;

/**
 * Given the view of a list's last item.
 */
public interface LastItemCallback {
    void setLastItemView(View view);
}
