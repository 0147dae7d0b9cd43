package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenvenix.moneymanager.screen.ExportDataActivity;

/**
 * Writes a picked date into ExportDataActivity. Kind 0 sets startCalendar and the start input; any
 * other kind sets endCalendar and the end input.
 */
public final class ExportDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final ExportDataActivity activity;

    public ExportDateSetListener(final ExportDataActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        switch (this.kind) {
            case 0: {
                final ExportDataActivity exportDataActivity = this.activity;
                // Fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH. The text field
                // is refreshed after the calendar is updated.
                exportDataActivity.startCalendar.set(1, year);
                exportDataActivity.startCalendar.set(2, month);
                exportDataActivity.startCalendar.set(5, day);
                exportDataActivity.setDateText(exportDataActivity.startCalendar, exportDataActivity.startDateInput);
                break;
            }
            default: {
                final ExportDataActivity exportDataActivity2 = this.activity;
                exportDataActivity2.endCalendar.set(1, year);
                exportDataActivity2.endCalendar.set(2, month);
                exportDataActivity2.endCalendar.set(5, day);
                exportDataActivity2.setDateText(exportDataActivity2.endCalendar, exportDataActivity2.endDateInput);
            }
        }
    }
}
