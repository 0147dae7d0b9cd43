/*
 * Opens a date picker for either end of the export range. Kind 0 starts the dialog at the
 * activity's startCalendar, and any other value starts it at endCalendar. The chosen date goes to
 * the supplied listener. Pairing this class with an ExportDateSetListener of the same kind writes
 * the date back to the calendar it started from.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.fenvenix.moneymanager.screen.ExportDataActivity;

import java.util.Calendar;
import java.util.Objects;

public final class ExportDatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final ExportDataActivity activity;
    public final DatePickerDialog.OnDateSetListener listener;

    public ExportDatePickerClickListener(final ExportDataActivity activity, final DatePickerDialog.OnDateSetListener listener, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                Objects.requireNonNull(this.activity);
                // Calendar.MONTH is zero-based, matching the month argument that DatePickerDialog
                // takes.
                new DatePickerDialog(this.activity, this.listener, this.activity.startCalendar.get(Calendar.YEAR), this.activity.startCalendar.get(Calendar.MONTH), this.activity.startCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            default: {
                Objects.requireNonNull(this.activity);
                new DatePickerDialog(this.activity, this.listener, this.activity.endCalendar.get(Calendar.YEAR), this.activity.endCalendar.get(Calendar.MONTH), this.activity.endCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        }
    }

}
