package unnamed;

import android.view.View;

/**
 * Stands in for a toolbar's navigation click callback.
 */
public interface ViewAction {
    void onHomeClick(View view);
}
