package unnamed;

import android.content.Context;

import com.launcher.launcher2022.R;

/**
 * The short names of the days in a weekday mask (Monday = 1 up to Sunday = 64), in week order,
 * e.g. 5 gives "Mon, Wed".
 */
public final class RepeatDaysFormatter {
    private RepeatDaysFormatter() {
    }

    public static String format(Context context, int mask) {
        String[] names = context.getResources().getStringArray(R.array.week_days_short);
        StringBuilder text = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            if ((mask & (1 << day)) != 0) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(names[day]);
            }
        }
        return text.toString();
    }
}
