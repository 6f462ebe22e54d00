/*
 * Custom View drawing one calendar month. setMonth computes the day count, the column of the 1st
 * and today's day, then asks for a new layout and a redraw. onMeasure sizes the view from the
 * header plus one row per week. onDraw places each day on a seven-column grid, and dayAt inverts
 * that mapping for touches. Selection is read from adapter.selectedDays on every draw, and taps
 * are passed to adapter.onDayClick. Until setMonth runs, numDays is 0, so only a title is drawn
 * and there are no rows.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import com.launcher.launcher2022.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One month of the calendar: its name over a grid of days in weeks from Monday to Sunday. Today is
 * ringed in the current-day colour, the selected day filled. Tapping a day selects it.
 */
public class MonthView extends View {
    public final DayPickerAdapter adapter;
    public final Paint monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int colorCurrentDay;
    public final int colorSelectedDay;
    public final int colorNormalDay;
    public final int headerHeight;
    public final int rowHeight;
    public final int radius;
    public int year;
    public int month;
    /** Days in the month. */
    public int numDays;
    /** Column of the 1st: 0 for Monday up to 6 for Sunday. */
    public int dayOffset;
    /** Day of the month that is today, or -1 when today is in another month. */
    public int today = -1;

    /**
     * Each colour and size comes from the TypedArray, falling back to the shown default when attrs
     * is null or the attribute is unset. Defaults scale with density: at density 2 the header is
     * 96px, rows are 88px and the mark radius is 32px.
     */
    public MonthView(Context context, TypedArray attrs, DayPickerAdapter adapter) {
        super(context);
        this.adapter = adapter;
        float density = context.getResources().getDisplayMetrics().density;
        colorCurrentDay = attrs == null ? Color.RED : attrs.getColor(R.styleable.DayPickerView_dpColorCurrentDay, Color.RED);
        colorSelectedDay = attrs == null ? Color.GRAY : attrs.getColor(R.styleable.DayPickerView_dpColorSelectedDay, Color.GRAY);
        colorNormalDay = attrs == null ? Color.BLACK : attrs.getColor(R.styleable.DayPickerView_dpColorNormalDay, Color.BLACK);
        int colorMonthName = attrs == null ? Color.RED : attrs.getColor(R.styleable.DayPickerView_dpColorMonthName, Color.RED);
        float textSizeDay = attrs == null ? 16 * density : attrs.getDimension(R.styleable.DayPickerView_dpTextSizeDay, 16 * density);
        float textSizeMonth = attrs == null ? 18 * density : attrs.getDimension(R.styleable.DayPickerView_dpTextSizeMonth, 18 * density);
        headerHeight = attrs == null ? Math.round(48 * density) : attrs.getDimensionPixelSize(R.styleable.DayPickerView_dpHeaderMonthHeight, Math.round(48 * density));
        // Row height and mark radius are always derived from density and cannot be set by
        // attributes.
        rowHeight = Math.round(44 * density);
        radius = Math.round(16 * density);
        monthPaint.setColor(colorMonthName);
        monthPaint.setTextSize(textSizeMonth);
        monthPaint.setTypeface(Typeface.DEFAULT_BOLD);
        dayPaint.setTextSize(textSizeDay);
        dayPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time-of-day fields, so set() yields exactly the 1st of the
        // month.
        calendar.clear();
        calendar.set(year, month, 1);
        numDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); adding 5 mod 7 maps Monday (2) to 0
        // and Sunday (1) to 6. For example, a 1st on Wednesday (4) gives 9 % 7 = 2, the third
        // column.
        dayOffset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        Calendar now = Calendar.getInstance();
        // Both year and month must match, so the today ring appears only in the current month.
        today = now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) == month ? now.get(Calendar.DAY_OF_MONTH) : -1;
        // The month title becomes the accessibility description. requestLayout is needed because
        // the row count can change between 4 and 6.
        setContentDescription(getMonthTitle());
        requestLayout();
        invalidate();
    }

    public String getMonthTitle() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /** Week rows the month spans. */
    public int getRowCount() {
        // Ceiling of (offset + days) / 7. A 31-day month starting on Sunday gives (6 + 31 + 6) / 7
        // = 6 rows; a 28-day February starting on Monday gives 34 / 7 = 4.
        return (dayOffset + numDays + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent offers; height ignores its spec and is fixed by the
        // content.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), headerHeight + getRowCount() * rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        // The title starts a quarter cell from the left, with its baseline at 70% of the header
        // height.
        canvas.drawText(getMonthTitle(), cell / 4, headerHeight * 0.7f, monthPaint);
        for (int day = 1; day <= numDays; day++) {
            // Grid index of the day. With offset 2, day 10 has index 11: column 4, row 1.
            int index = dayOffset + day - 1;
            float cx = cell * (index % 7) + cell / 2;
            float cy = headerHeight + rowHeight * (index / 7) + rowHeight / 2f;
            int textColor = colorNormalDay;
            // A selected day gets a filled circle and white text.
            if (adapter.selectedDays.isSelected(year, month, day)) {
                markPaint.setStyle(Paint.Style.FILL);
                markPaint.setColor(colorSelectedDay);
                canvas.drawCircle(cx, cy, radius, markPaint);
                textColor = Color.WHITE;
            }
            // The ring is drawn after the fill, so it stays visible on a selected today; the text
            // stays white when selected and takes the current-day colour otherwise.
            if (day == today) {
                markPaint.setStyle(Paint.Style.STROKE);
                // The ring is an eighth of the radius thick, for example 4px at radius 32.
                markPaint.setStrokeWidth(radius / 8f);
                markPaint.setColor(colorCurrentDay);
                canvas.drawCircle(cx, cy, radius, markPaint);
                textColor = adapter.selectedDays.isSelected(year, month, day) ? Color.WHITE : colorCurrentDay;
            }
            dayPaint.setColor(textColor);
            // Ascent is negative, so subtracting half of descent plus ascent centres the digits
            // vertically on cy.
            canvas.drawText(String.valueOf(day), cx, cy - (dayPaint.descent() + dayPaint.ascent()) / 2, dayPaint);
        }
    }

    /** Day of the month under a point of the view, or -1. */
    public int dayAt(float x, float y) {
        // The header area, and a view with zero width that is not yet laid out, give -1; the width
        // check also avoids dividing by zero.
        if (y < headerHeight || getWidth() == 0) {
            return -1;
        }
        // For example, width 700 and x = 350 give column 3.
        int column = (int) (x * 7 / getWidth());
        int row = (int) ((y - headerHeight) / rowHeight);
        // Inverse of the drawing index. Blank cells before the 1st or after the last day fall
        // outside 1..numDays and give -1.
        int day = row * 7 + column - dayOffset + 1;
        return day >= 1 && day <= numDays ? day : -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger-up selects a day. Returning true for every event keeps the gesture coming to
        // this view so that ACTION_UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int day = dayAt(event.getX(), event.getY());
            if (day > 0) {
                adapter.onDayClick(year, month, day);
                // performClick runs after the adapter is told, so click listeners and
                // accessibility click events also fire.
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
