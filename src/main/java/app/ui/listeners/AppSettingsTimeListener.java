package app.ui.listeners;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import com.fenvenix.moneymanager.screen.AppSettings;

import java.util.Locale;

public final class AppSettingsTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final AppSettings activity;
    public AppSettingsTimeListener(AppSettings activity) {
        this.activity = activity;
    }
    public final void onTimeSet(final TimePicker timePicker, int hourOfDay, int minute) {
        final AppSettings activity = this.activity;

        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing the last two
        // puts the alarm time exactly on the minute.
        activity.alarmTime.set(11, hourOfDay);
        activity.alarmTime.set(12, minute);
        activity.alarmTime.set(13, 0);
        activity.alarmTime.set(14, 0);

        String fmt;
        if (activity.alarmTime.get(9) == 0) {
            fmt = "AM";
        }
        else if (activity.alarmTime.get(9) == 1) {
            fmt = "PM";
        }
        else {
            fmt = "";
        }

        String hour;
        // Calendar.HOUR (10) is 0 at midnight and at noon, so it is shown as 12. For example,
        // 00:05 becomes "12:05 AM" and 13:07 becomes "1:07 PM".
        if (activity.alarmTime.get(10) == 0) {
            hour = "12";
        }
        else {
            hour = String.valueOf(activity.alarmTime.get(10));
        }

        String minutes;
        if (activity.alarmTime.get(12) >= 10) {
            minutes = Integer.toString(activity.alarmTime.get(12));
        }
        else {
            minutes = String.format("0%s", activity.alarmTime.get(12));
        }

        final String string = String.format(Locale.getDefault(), "%s:%s %s", hour, minutes, fmt);
        activity.timeView.setText(string);

        SharedPreferences.Editor editor = activity.preferences.edit();
        // The stored value is the formatted display text.
        editor.putString("NOTIFICATION_TIME", string);
        editor.apply();

        // The alarm is rescheduled only while notifications are switched on.
        if (activity.alarmSwitch.isChecked()) {
            activity.scheduleAlarm();
        }
    }
}
