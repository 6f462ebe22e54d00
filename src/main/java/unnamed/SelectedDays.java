package unnamed;

import java.util.Calendar;

/**
 * The day picked in a month list (first) and, for a range, its end (last).
 */
public class SelectedDays {
    public Calendar first;
    public Calendar last;

    public boolean isSelected(int year, int month, int day) {
        return first != null && first.get(Calendar.YEAR) == year && first.get(Calendar.MONTH) == month
                && first.get(Calendar.DAY_OF_MONTH) == day;
    }
}
