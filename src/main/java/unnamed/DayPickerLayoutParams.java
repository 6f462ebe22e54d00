package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout parameters of a DayPickerView and its month rows.
 */
public class DayPickerLayoutParams extends RecyclerView.LayoutParams {
    public DayPickerLayoutParams(int width, int height) {
        super(width, height);
    }
}
