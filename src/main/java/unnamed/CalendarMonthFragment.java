/*
 * Shows a scrolling month calendar. onCreateView inflates the layout, checks that every required
 * view is present, and keeps four of them in a Tuple4 binding. It also records the current year as
 * an offset from 1970 plus the current month, and sets itself as the DayPickerView's controller.
 * onResume fills the weekday header, hides the week label, builds a fresh MonthAdapter for the
 * picker and scrolls it to the current month. onResume reads the binding, so it relies on
 * onCreateView having built it.
 */
package unnamed;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorlarix.appcon.calendar.DayPickerView;
import com.launcher.launcher2022.R;

import java.util.Calendar;
import java.util.Date;

public class CalendarMonthFragment extends Fragment implements DayPickerController {
    /**
     * first is the root layout, second the DayPickerView, third the week label and fourth the
     * weekday row.
     */
    public Tuple4 binding;
    /**
     * yearOffset counts years since 1970 and monthIndex is 0-based, so yearOffset * 12 +
     * monthIndex is the picker position of that month.
     */
    public int yearOffset = 0;
    public int monthIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = this.getLayoutInflater().inflate(R.layout.fragment_appcon_calendar_month, (ViewGroup) null, false);
        byte bindingKind = 8;

        // missingId always holds the id being looked up, so a failed lookup names the first absent
        // view in the error; the weekday labels and day_names are only checked for presence, not
        // kept.
        int missingId = R.id.d0_label;
        TextView d0Label = (TextView) ViewLookup.findById(R.id.d0_label, root);
        if (d0Label != null) {
            missingId = R.id.d1_label;
            TextView d1Label = (TextView) ViewLookup.findById(R.id.d1_label, root);
            if (d1Label != null) {
                missingId = R.id.d2_label;
                TextView d2Label = (TextView) ViewLookup.findById(R.id.d2_label, root);
                if (d2Label != null) {
                    missingId = R.id.d3_label;
                    TextView d3Label = (TextView) ViewLookup.findById(R.id.d3_label, root);
                    if (d3Label != null) {
                        missingId = R.id.d4_label;
                        TextView d4Label = (TextView) ViewLookup.findById(R.id.d4_label, root);
                        if (d4Label != null) {
                            missingId = R.id.d5_label;
                            TextView d5Label = (TextView) ViewLookup.findById(R.id.d5_label, root);
                            if (d5Label != null) {
                                missingId = R.id.d6_label;
                                TextView d6Label = (TextView) ViewLookup.findById(R.id.d6_label, root);
                                if (d6Label != null) {
                                    missingId = R.id.day_names;
                                    RelativeLayout dayNames = (RelativeLayout) ViewLookup.findById(R.id.day_names, root);
                                    if (dayNames != null) {
                                        missingId = R.id.pickerView;
                                        DayPickerView pickerView = (DayPickerView) ViewLookup.findById(R.id.pickerView, root);
                                        if (pickerView != null) {
                                            missingId = R.id.wk_label;
                                            TextView wkLabel = (TextView) ViewLookup.findById(R.id.wk_label, root);
                                            if (wkLabel != null) {
                                                missingId = R.id.wk_root;
                                                LinearLayout wkRoot = (LinearLayout) ViewLookup.findById(R.id.wk_root, root);
                                                if (wkRoot != null) {
                                                    this.binding = new Tuple4((RelativeLayout) root, pickerView, wkLabel, wkRoot, bindingKind);
                                                    long time = System.currentTimeMillis();
                                                    Time t = new Time();
                                                    t.set(time);
                                                    // Example: June 2024 gives yearOffset 54 and
                                                    // monthIndex 5, since Time months start at 0.
                                                    this.yearOffset = t.year - 1970;
                                                    this.monthIndex = t.month;
                                                    ((DayPickerView) this.binding.second).setController(this);
                                                    return (RelativeLayout) this.binding.first;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        Errors.nullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        long time = System.currentTimeMillis();
        Time t = new Time();
        t.set(time);
        int year = t.year;
        Date date = new Date();
        if (year != -1) {
            date.setYear(year);
        }

        ((TextView) this.binding.third).setVisibility(View.GONE);
        getContext();
        String[] days = new String[7];
        // DateUtils numbers days as Calendar does, 1 for Sunday to 7 for Saturday, so days[0] is
        // Sunday and days[6] is Saturday, upper-cased.
        for (int dayOfWeek = 1; dayOfWeek <= 7; dayOfWeek++) {
            days[dayOfWeek - 1] = DateUtils.getDayOfWeekString(dayOfWeek, DateUtils.LENGTH_MEDIUM).toUpperCase();
        }
        getContext();

        int day;
        // Children 1 to 7 of the weekday row get names and child 0 is not touched; day % 7 maps
        // 1..6 to indexes 1..6 and 7 to index 0.
        for (day = 1; day < 8; ++day) {
            TextView view = (TextView) ((LinearLayout) this.binding.fourth).getChildAt(day);
            if (day < 8) {
                // the week row starts on Monday, Sunday comes last
                view.setText(days[day % 7]);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        TextView view = (TextView) this.binding.third;
        view.invalidate();
        DayPickerView pickerView = (DayPickerView) this.binding.second;
        // A new adapter is made on every resume, from the picker's context, its controller and its
        // typedArray.
        pickerView.adapter = new MonthAdapter(pickerView.getContext(), pickerView.controller, pickerView.typedArray);
        pickerView.adapter.notifyDataSetChanged();
        pickerView.setAdapter(pickerView.adapter);
        CalendarMonthFragment controller = (CalendarMonthFragment) pickerView.controller;
        int month = controller.monthIndex;
        int yearIndex = controller.yearOffset;
        // Example: yearOffset 54 and month 5 give position 653.
        int position = yearIndex * 12 + month;
        pickerView.scrollToPosition(position);

        Calendar calendar = Calendar.getInstance();
        pickerView = (DayPickerView) this.binding.second;
        position = calendar.get(Calendar.MONTH);
        yearIndex = calendar.get(Calendar.YEAR);
        // Scrolls again by the same year * 12 + month formula, using a fresh Calendar, so the
        // picker lands on the month current at resume even if it changed since onCreateView.
        pickerView.scrollToPosition(position + (yearIndex - 1970) * 12);
    }

}
