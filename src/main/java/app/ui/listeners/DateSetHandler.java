package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenvenix.moneymanager.screen.AddTransaction;
import com.fenvenix.moneymanager.util.InlineCalendar;

/**
 * Sends a date picked in a DatePickerDialog back to its target. Kind 0 expects an AddTransaction
 * target and any other kind an InlineCalendar; a mismatched target throws ClassCastException.
 */
public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;
    public DateSetHandler(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        switch(this.kind) {
            case 0: {
                final AddTransaction addTransaction = (AddTransaction)this.target;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month arrives
                // zero-based from the picker, as Calendar expects.
                addTransaction.calendar.set(1, year);
                addTransaction.calendar.set(2, month);
                addTransaction.calendar.set(5, day);
                addTransaction.setDateText(addTransaction.calendar, addTransaction.dateInput);
                break;
            } default: {
                final InlineCalendar inlineCalendar = (InlineCalendar)this.target;
                // Only year and month change here. The day keeps its old value because this picker
                // hides its day field, clamped to the picked month's length as Calendar.add does.
                final int dayOfMonth = inlineCalendar.selectedDate.get(5);
                inlineCalendar.selectedDate.set(year, month, 1);
                inlineCalendar.selectedDate.set(5, Math.min(dayOfMonth, inlineCalendar.selectedDate.getActualMaximum(5)));
                inlineCalendar.dateText.setText(inlineCalendar.formatSelection());
                inlineCalendar.listener.onDateChanged(inlineCalendar);
            }
        }
    }
}
