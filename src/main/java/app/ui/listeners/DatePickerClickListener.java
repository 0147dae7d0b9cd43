package app.ui.listeners;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.View;

import com.fenvenix.moneymanager.screen.AddTransaction;
import com.fenvenix.moneymanager.util.InlineCalendar;

import java.util.Objects;

/**
 * Opens a DatePickerDialog set to the target's current date. Pass it a DateSetHandler of the same
 * kind so the picked date goes back to the same target.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final DatePickerDialog.OnDateSetListener listener;

    public DatePickerClickListener(final Object o, final DatePickerDialog.OnDateSetListener listener, final int kind) {
        this.kind = kind;
        this.target = o;
        this.listener = listener;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final AddTransaction addTransaction = (AddTransaction) this.target;
                final DatePickerDialog.OnDateSetListener listener2 = this.listener;
                Objects.requireNonNull(addTransaction);
                new DatePickerDialog(addTransaction, listener2, addTransaction.calendar.get(1), addTransaction.calendar.get(2), addTransaction.calendar.get(5)).show();
                break;
            }
            default: {
                final InlineCalendar inlineCalendar = (InlineCalendar) this.target;
                final DatePickerDialog.OnDateSetListener listener = this.listener;
                Objects.requireNonNull(inlineCalendar);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(inlineCalendar.getContext(), 3, listener, inlineCalendar.selectedDate.get(1), inlineCalendar.selectedDate.get(2), inlineCalendar.selectedDate.get(5));
                // Hides the platform "day" view (8 is View.GONE), so only year and month can be
                // picked. This matches DateSetHandler's default case, which ignores the day.
                datePickerDialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android")).setVisibility(8);
                datePickerDialog.show();
            }
        }
    }
}
