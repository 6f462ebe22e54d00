package unnamed;

import java.util.Calendar;

/**
 * What a month list asks of the screen it is shown in: how far it runs and what to do with a
 * picked day (by default, nothing beyond the selection the list shows).
 */
public interface DayPickerController {
    default int getMaxYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + 100;
    }

    default void onDayOfMonthSelected(int year, int month, int day) {
    }
}
