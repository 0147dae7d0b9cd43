package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.fenvenix.moneymanager.screen.ExportDataActivity;

import java.util.Objects;

/**
 * Opens a DatePickerDialog set to the start calendar for kind 0, or the end calendar for any other
 * kind. Pair it with an ExportDateSetListener of the same kind so the picked date updates that
 * same calendar.
 */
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
                final ExportDataActivity exportDataActivity = this.activity;
                final DatePickerDialog.OnDateSetListener listener2 = this.listener;
                Objects.requireNonNull(exportDataActivity);
                new DatePickerDialog(exportDataActivity, listener2, exportDataActivity.startCalendar.get(1), exportDataActivity.startCalendar.get(2), exportDataActivity.startCalendar.get(5)).show();
                break;
            }
            default: {
                final ExportDataActivity exportDataActivity2 = this.activity;
                final DatePickerDialog.OnDateSetListener listener = this.listener;
                Objects.requireNonNull(exportDataActivity2);
                new DatePickerDialog(exportDataActivity2, listener, exportDataActivity2.endCalendar.get(1), exportDataActivity2.endCalendar.get(2), exportDataActivity2.endCalendar.get(5)).show();
            }
        }
    }

}
