/*
 * Opens a date picker when a view is clicked, and kind chooses the screen. With 0, target is cast
 * to AddTransaction and the dialog starts at its calendar date. Any other value casts target to
 * InlineCalendar and shows a light-themed picker at its selected date. The supplied
 * OnDateSetListener receives the chosen date, and kind must agree with target's class or the cast
 * throws.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.View;

import com.fenvenix.moneymanager.screen.AddTransaction;
import com.fenvenix.moneymanager.util.InlineCalendar;

import java.util.Calendar;
import java.util.Objects;

public final class DatePickerClickListener implements View.OnClickListener {
    /**
     * Chooses the cast and dialog in onClick: 0 means AddTransaction, and every other value means
     * InlineCalendar.
     */
    public final int kind;
    /**
     * Held as Object because it may be either screen. It is cast in onClick according to kind.
     */
    public final Object target;
    public final DatePickerDialog.OnDateSetListener listener;

    public DatePickerClickListener(final Object target, final DatePickerDialog.OnDateSetListener listener, final int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final AddTransaction addTransaction = (AddTransaction) this.target;
                Objects.requireNonNull(addTransaction);
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes, so the
                // value is passed on without adjustment.
                new DatePickerDialog(addTransaction, this.listener, addTransaction.calendar.get(Calendar.YEAR), addTransaction.calendar.get(Calendar.MONTH), addTransaction.calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            default: {
                final InlineCalendar inlineCalendar = (InlineCalendar) this.target;
                Objects.requireNonNull(inlineCalendar);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(inlineCalendar.getContext(), AlertDialog.THEME_HOLO_LIGHT, this.listener, inlineCalendar.selectedDate.get(Calendar.YEAR), inlineCalendar.selectedDate.get(Calendar.MONTH), inlineCalendar.selectedDate.get(Calendar.DAY_OF_MONTH));
                // Hides the platform "day" view, so only year and month can be
                // picked. This matches DateSetHandler's default case, which ignores the day.
                datePickerDialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                datePickerDialog.show();
            }
        }
    }
}
