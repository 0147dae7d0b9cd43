/*
 * Handles the time chosen in a time picker. The hour and minute are written into the settings
 * screen's alarm calendar, shown as a 12-hour label such as "7:05 PM", and saved under
 * NOTIFICATION_TIME. If the alarm switch is on, the alarm is then rescheduled. The calendar is
 * updated first because the label is read back from it, and scheduleAlarm is called only after the
 * calendar holds the new time.
 */
package app.ui.listeners;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import com.fenvenix.moneymanager.screen.AppSettings;

import java.util.Calendar;
import java.util.Locale;

public final class AppSettingsTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final AppSettings activity;
    public AppSettingsTimeListener(AppSettings activity) {
        this.activity = activity;
    }
    public final void onTimeSet(final TimePicker timePicker, int hourOfDay, int minute) {
        // Zeroing SECOND and MILLISECOND puts the alarm time exactly on the minute.
        activity.alarmTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.alarmTime.set(Calendar.MINUTE, minute);
        activity.alarmTime.set(Calendar.SECOND, 0);
        activity.alarmTime.set(Calendar.MILLISECOND, 0);

        // Calendar.AM_PM only yields AM or PM, so the empty suffix is a fallback that leaves the
        // label without a suffix.
        String amPm;
        if (activity.alarmTime.get(Calendar.AM_PM) == Calendar.AM) {
            amPm = "AM";
        }
        else if (activity.alarmTime.get(Calendar.AM_PM) == Calendar.PM) {
            amPm = "PM";
        }
        else {
            amPm = "";
        }

        String hour;
        // Calendar.HOUR is 0 at midnight and at noon, so it is shown as 12. For example,
        // 00:05 becomes "12:05 AM" and 13:07 becomes "1:07 PM".
        if (activity.alarmTime.get(Calendar.HOUR) == 0) {
            hour = "12";
        }
        else {
            hour = String.valueOf(activity.alarmTime.get(Calendar.HOUR));
        }

        String minutes;
        // Minutes below ten get a leading zero, so minute 9 gives "09" and the label reads "7:09",
        // not "7:9".
        if (activity.alarmTime.get(Calendar.MINUTE) >= 10) {
            minutes = Integer.toString(activity.alarmTime.get(Calendar.MINUTE));
        }
        else {
            minutes = String.format("0%s", activity.alarmTime.get(Calendar.MINUTE));
        }

        final String timeText = String.format(Locale.getDefault(), "%s:%s %s", hour, minutes, amPm);
        activity.timeView.setText(timeText);

        // The preference stores the formatted label rather than separate hour and minute numbers.
        // apply writes it asynchronously.
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("NOTIFICATION_TIME", timeText);
        editor.apply();

        // When the switch is off, the time is only shown and saved, and no alarm is scheduled.
        if (activity.alarmSwitch.isChecked()) {
            activity.scheduleAlarm();
        }
    }
}
