/*
 * Backs a scrolling list with one row per month. getItemCount sizes the list from the controller's
 * last year, each bind turns a row position back into a year and month for its MonthView, and each
 * MonthView, given this adapter, reports taps through onDayClick. The selection is kept once here,
 * in selectedDays.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/**
 * One month per row, from January 1970 (position 0) to December of the controller's last year;
 * position = (year - 1970) * 12 + month. A tapped day becomes the selection.
 */
public class DayPickerAdapter extends RecyclerView.Adapter<DayPickerAdapter.MonthHolder> {
    public static final int FIRST_YEAR = 1970;
    public final Context context;
    public final DayPickerController controller;
    public final TypedArray typedArray;
    public final SelectedDays selectedDays = new SelectedDays();

    public static class MonthHolder extends RecyclerView.ViewHolder {
        public final MonthView monthView;

        public MonthHolder(MonthView monthView) {
            super(monthView);
            this.monthView = monthView;
        }
    }

    public DayPickerAdapter(Context context, DayPickerController controller, TypedArray typedArray) {
        this.context = context;
        this.controller = controller;
        this.typedArray = typedArray;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView view = new MonthView(context, typedArray, this);
        view.setLayoutParams(new DayPickerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        // Reverses the position formula: position 651 gives year 1970 + 651 / 12 = 2024 and month
        // 651 % 12 = 3, a zero-based month as Calendar uses.
        holder.monthView.setMonth(FIRST_YEAR + position / 12, position % 12);
    }

    @Override
    public int getItemCount() {
        // Counts whole years only: with a last year of 2124 this is (2124 - 1970 + 1) * 12 = 1860
        // rows, the last one being December 2124.
        return (controller.getMaxYear() - FIRST_YEAR + 1) * 12;
    }

    /** Selects a day, tells the controller and redraws the months. */
    public void onDayClick(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time that getInstance filled in, so the stored selection is
        // midnight of the tapped day and equals any calendar built the same way.
        calendar.clear();
        calendar.set(year, month, day);
        selectedDays.first = calendar;
        controller.onDayOfMonthSelected(year, month, day);
        // Rebinds every row, not only the tapped one, so the month that held the previous
        // selection is redrawn too.
        notifyDataSetChanged();
    }
}
