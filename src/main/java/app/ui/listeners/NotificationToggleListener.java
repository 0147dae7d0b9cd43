/*
 * Reacts to the notification switch. When on, it schedules the alarm and makes the time view
 * clickable with sky_blue text. When off, it greys out and locks the time view and cancels the
 * alarm through AlarmManager. In either case the new state is saved under NOTIFICATION_ENABLED.
 */
package app.ui.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.fenvenix.moneymanager.R;
import com.fenvenix.moneymanager.notification.AlarmReceiver;
import com.fenvenix.moneymanager.screen.AppSettings;

import androidx.core.content.ContextCompat;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettings activity;
    public NotificationToggleListener(final AppSettings appSettings) {
        this.activity = appSettings;
    }
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        if (checked) {
            activity.scheduleAlarm();
            activity.timeView.setFocusable(true);
            activity.timeView.setCursorVisible(true);
            activity.timeView.setClickable(true);
            activity.timeView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.sky_blue));
        }
        else {
            activity.timeView.setFocusable(false);
            activity.timeView.setCursorVisible(false);
            activity.timeView.setClickable(false);
            activity.timeView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.gray_11));
            // AlarmManager.cancel removes only alarms whose PendingIntent matches this one,
            // meaning the same request code and an equivalent Intent. Here that is request code 0
            // with an Intent for AlarmReceiver.
            activity.alarmIntent = PendingIntent.getBroadcast(activity, 0, new Intent(activity, AlarmReceiver.class), 0);
            // The manager is fetched on demand if the screen does not hold one yet, and it is kept
            // on the activity for later calls.
            if (activity.alarmManager == null) {
                activity.alarmManager = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
            }
            activity.alarmManager.cancel(activity.alarmIntent);
            Toast.makeText(activity, "Alarm Cancelled", Toast.LENGTH_SHORT).show();
        }
        final SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putBoolean("NOTIFICATION_ENABLED", checked);
        editor.apply();
    }
}
