package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenvenix.moneymanager.screen.AddTransaction;
import com.fenvenix.moneymanager.util.InlineCalendar;

import java.util.Calendar;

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
                // The month arrives zero-based from the picker, as Calendar expects.
                addTransaction.calendar.set(Calendar.YEAR, year);
                addTransaction.calendar.set(Calendar.MONTH, month);
                addTransaction.calendar.set(Calendar.DAY_OF_MONTH, day);
                addTransaction.setDateText(addTransaction.calendar, addTransaction.dateInput);
                break;
            } default: {
                final InlineCalendar inlineCalendar = (InlineCalendar)this.target;
                // Only year and month change here. The day keeps its old value because this picker
                // hides its day field, clamped to the picked month's length as Calendar.add does.
                final int dayOfMonth = inlineCalendar.selectedDate.get(Calendar.DAY_OF_MONTH);
                inlineCalendar.selectedDate.set(year, month, 1);
                inlineCalendar.selectedDate.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, inlineCalendar.selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                inlineCalendar.dateText.setText(inlineCalendar.formatSelection());
                inlineCalendar.listener.onDateChanged(inlineCalendar);
            }
        }
    }
}
