/*
 * Records the latest scroll state and the adapter position of the first visible month row, for the
 * DayPickerView it was built with; it only stores these in public fields for other code to read.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.calendar.DayPickerView;

/**
 * Follows a DayPickerView's scrolling: its state and the month row shown at the top.
 */
public class DayPickerScrollListener extends RecyclerView.OnScrollListener {
    public final DayPickerView view;
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    public int firstVisiblePosition = RecyclerView.NO_POSITION;

    public DayPickerScrollListener(DayPickerView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // Only a LinearLayoutManager reports this; with any other manager, or before the first
            // scroll, the field keeps its last value, starting at NO_POSITION.
            firstVisiblePosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
    }
}
