/*
 * Each click moves the calendar's selected date by monthOffset months (back when negative),
 * redraws the date text from formatSelection, then notifies the calendar's listener.
 */
package app.transactions;

import android.view.View;

import com.fenvenix.moneymanager.util.InlineCalendar;

import java.util.Calendar;

public final class CalendarMonthClickListener implements View.OnClickListener {
    public final InlineCalendar calendar;
    public final int monthOffset;

    public CalendarMonthClickListener(InlineCalendar calendar, int monthOffset) {
        this.calendar = calendar;
        this.monthOffset = monthOffset;
    }

    @Override
    public final void onClick(View view) {
        // Calendar.add carries into the year, so adding 1 in December gives January of the next
        // year.
        calendar.selectedDate.add(Calendar.MONTH, monthOffset);
        calendar.dateText.setText(calendar.formatSelection());
        calendar.listener.onDateChanged(calendar);
    }
}
