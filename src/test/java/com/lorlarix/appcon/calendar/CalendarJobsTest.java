/*
 * Opens the calendar activity under Robolectric and checks its scrolling month list, the
 * DayPickerView. Each month is one row at position (year - 1970) * 12 + month, and showMonth()
 * scrolls to a row and returns its MonthView. The tests read the row's day count, leading offset
 * and row count, tap a day through a touch event, and check the splash against the premium state.
 * The premium state lives in a singleton, so the test that sets it resets it in a finally block.
 */
package com.lorlarix.appcon.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnolor.base.manager.BillingManager;
import com.alnolor.base.utils.BaseSettings;
import com.android.billingclient.api.BillingClient;
import com.launcher.launcher2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import unnamed.MonthView;

@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ViewCalendarActivity open() {
        // The expected labels (MON, SUN, "February 2024") are English, so the default locale is
        // fixed.
        Locale.setDefault(Locale.US);
        // The launcher's intent for a built-in app (LauncherUtils.launchApp)
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app.getPackageName(), ViewCalendarActivity.class.getName());
        ViewCalendarActivity activity = Robolectric.buildActivity(ViewCalendarActivity.class, intent).setup().get();
        // One second of looper time lets the list scroll to the current month and the splash
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Scrolls the month list to (year, month) and returns that month's row. */
    private static MonthView showMonth(DayPickerView picker, int year, int month) {
        // Months are counted from January 1970 with 0-based Calendar months. February 2024 is
        // (2024 - 1970) * 12 + 1 = 649, and January 1970 is position 0, the first row.
        int position = (year - 1970) * 12 + month;
        picker.scrollToPosition(position);
        // Idling lets the list lay out the scrolled-to row, so its view holder can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (MonthView) picker.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void monthsFromMondayOpenAtTodayAndScroll() {
        ViewCalendarActivity activity = open();
        // The week header starts on Monday: column 0 is MON and column 6 is SUN.
        assertEquals("MON", ((TextView) activity.findViewById(R.id.d0_label)).getText().toString());
        assertEquals("SUN", ((TextView) activity.findViewById(R.id.d6_label)).getText().toString());
        DayPickerView picker = activity.findViewById(R.id.pickerView);
        Calendar now = Calendar.getInstance();
        int current = (now.get(Calendar.YEAR) - 1970) * 12 + now.get(Calendar.MONTH);
        // The list opens with today's month as its first visible row.
        assertEquals(current, ((LinearLayoutManager) picker.getLayoutManager()).findFirstVisibleItemPosition());
        MonthView today = (MonthView) picker.findViewHolderForAdapterPosition(current).itemView;
        // today holds the day of the month in the current month's row; in any other month it is
        // -1, as the February check shows.
        assertEquals(now.get(Calendar.DAY_OF_MONTH), today.today);

        // February 2024: 29 days from a Thursday (column 3 of Mon..Sun), five week rows
        MonthView february = showMonth(picker, 2024, Calendar.FEBRUARY);
        assertEquals("February 2024", february.getMonthTitle());
        assertEquals(29, february.numDays);
        // dayOffset is the number of empty cells before the 1st, counted from Monday: 1 February
        // 2024 is a Thursday, so the offset is 3.
        assertEquals(3, february.dayOffset);
        // 3 leading cells plus 29 days make 32 cells, which need 5 rows of 7.
        assertEquals(5, february.getRowCount());
        assertEquals(-1, february.today);
        // January 1970, the first row: 31 days from a Thursday
        MonthView first = showMonth(picker, 1970, Calendar.JANUARY);
        assertEquals(31, first.numDays);
        // 1 January 1970 was also a Thursday, so its offset is 3 as well.
        assertEquals(3, first.dayOffset);
    }

    @Test
    public void tappingADaySelectsIt() {
        DayPickerView picker = open().findViewById(R.id.pickerView);
        MonthView february = showMonth(picker, 2024, Calendar.FEBRUARY);
        // The 15th sits in week row 2, column 3 (Thursday)
        float cell = february.getWidth() / 7f;
        // The 15th is cell 3 + 14 = 17, which is row 17 / 7 = 2 and column 17 % 7 = 3. Taking the
        // centre of that cell (3.5 cells across, header plus 2.5 rows down) keeps the tap inside
        // it.
        float x = cell * 3.5f;
        float y = february.headerHeight + february.rowHeight * 2.5f;
        // Only an ACTION_UP is sent, and it is enough for the row to select the day.
        february.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(picker.getSelectedDays().isSelected(2024, Calendar.FEBRUARY, 15));
        // Only the tapped day is selected, not its neighbour.
        assertFalse(picker.getSelectedDays().isSelected(2024, Calendar.FEBRUARY, 14));
        // A tap on the month's title selects nothing new
        february = showMonth(picker, 2024, Calendar.FEBRUARY);
        // y = 1 lies in the header above the week rows, so the earlier selection must survive the
        // tap unchanged.
        february.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        assertTrue(picker.getSelectedDays().isSelected(2024, Calendar.FEBRUARY, 15));
    }

    @Test
    public void splashEndsAfterAdAndIsSkippedWhenPremium() {
        // After open()'s second of looper time, the splash and ad flow has ended and the splash is
        // gone.
        assertEquals(View.GONE, open().findViewById(R.id.rlSplash).getVisibility());
        BillingManager.initBillingClient(null, "IAP_screen", false);
        shadowOf(Looper.getMainLooper()).idle();
        try {
            BillingClient.reportTestPurchase("premium_version", BillingClient.ProductType.INAPP);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(BaseSettings.getInstance().isPremium());
            // While premium, a freshly opened calendar also ends with its splash hidden.
            assertEquals(View.GONE, open().findViewById(R.id.rlSplash).getVisibility());
        } finally {
            // The settings singleton outlives this test: later tests start unpaid again
            BillingManager.release();
            BaseSettings.getInstance().setPurchase("premium_version", false);
        }
    }
}
