package unnamed;

import android.view.View;

/**
 * Stands in for RecyclerView's ViewBoundsCheck.Callback as a layout manager answers it.
 */
public interface ChildBoundsCallback {
    View getChildViewAt(int index);

    int getContentHeight();

    int getDecoratedBottomWithMargin(View view);

    int getDecoratedTopWithMargin(View view);

    int getPaddingTopValue();
}
