package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    /** The month and year of a time in milliseconds, e.g. "March 2024". */
    public static String formatMonth(long millis) {
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /** The day of a time in milliseconds, e.g. "9 March 2024". */
    public static String formatDay(long millis) {
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(new Date(millis));
    }
}
