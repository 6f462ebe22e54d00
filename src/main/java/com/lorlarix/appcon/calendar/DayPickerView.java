/*
 * Shows months in a vertically scrolling list. The constructor reads styled attributes and
 * attaches a linear layout manager and a scroll listener. setController builds the adapter from
 * the controller and those attributes, then scrolls to the controller's month. getSelectedDays
 * reads through the adapter, so setController must have run first.
 */
package com.lorlarix.appcon.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DayPickerAttrs;
import unnamed.CalendarMonthFragment;
import unnamed.DayPickerScrollListener;
import unnamed.SelectedDays;
import unnamed.DayPickerAdapter;
import unnamed.DayPickerLayoutParams;
import unnamed.DayPickerController;

public class DayPickerView extends RecyclerView {

    public DayPickerAdapter adapter;

    public DayPickerController controller;

    public TypedArray typedArray;

    public DayPickerScrollListener scrollListener;

    public DayPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // In the layout editor preview, setup stops here, so typedArray stays null and no layout
        // manager or scroll listener is attached.
        if (isInEditMode()) {
            return;
        }
        typedArray = context.obtainStyledAttributes(attributeSet, DayPickerAttrs.ATTRS);

        setLayoutParams(new DayPickerLayoutParams(-1, -1));
        setLayoutManager(new LinearLayoutManager(context));
        scrollListener = new DayPickerScrollListener(this);
        setVerticalScrollBarEnabled(true);
        setOnScrollListener(scrollListener);
        setFadingEdgeLength(0);
    }

    public DayPickerController getController() {
        return controller;
    }

    public SelectedDays getSelectedDays() {
        return adapter.selectedDays;
    }

    public TypedArray getTypedArray() {
        return typedArray;
    }

    /**
     * Each call builds a new adapter from the attributes the constructor read, replacing any
     * earlier adapter.
     */
    public void setController(DayPickerController calendarController) {
        controller = calendarController;
        adapter = new DayPickerAdapter(getContext(), controller, typedArray);
        adapter.notifyDataSetChanged();
        setAdapter(adapter);
        int monthIndex = ((CalendarMonthFragment) calendarController).monthIndex;
        // The list has one row per month, so the position is yearOffset * 12 + monthIndex; for
        // example, yearOffset 2 and monthIndex 3 gives row 27. Both casts require the controller
        // to be a CalendarMonthFragment.
        scrollToPosition(((CalendarMonthFragment) calendarController).yearOffset * 12 + monthIndex);
    }
}
