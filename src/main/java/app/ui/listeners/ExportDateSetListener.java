/*
 * Writes a date chosen in a picker into the export screen's range. Kind 0 updates startCalendar
 * and its text field, and any other value updates endCalendar and its field. Only year, month and
 * day are set, so each calendar keeps its time of day.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenvenix.moneymanager.screen.ExportDataActivity;

import java.util.Calendar;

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
                // MONTH is zero-based. The text field is refreshed after the calendar is updated.
                this.activity.startCalendar.set(Calendar.YEAR, year);
                this.activity.startCalendar.set(Calendar.MONTH, month);
                this.activity.startCalendar.set(Calendar.DAY_OF_MONTH, day);
                this.activity.setDateText(this.activity.startCalendar, this.activity.startDateInput);
                break;
            }
            default: {
                // These are the same steps as the start case, applied to the end calendar and its
                // text field.
                this.activity.endCalendar.set(Calendar.YEAR, year);
                this.activity.endCalendar.set(Calendar.MONTH, month);
                this.activity.endCalendar.set(Calendar.DAY_OF_MONTH, day);
                this.activity.setDateText(this.activity.endCalendar, this.activity.endDateInput);
            }
        }
    }
}
