package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * The calendar's month list as CalendarMonthFragment builds it: a DayPickerAdapter.
 */
public class MonthAdapter extends DayPickerAdapter {
    public MonthAdapter(Context context, DayPickerController controller, TypedArray typedArray) {
        super(context, controller, typedArray);
    }
}
