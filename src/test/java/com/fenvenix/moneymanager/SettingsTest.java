/*
 * Checks the settings screen's effects beyond itself. The chosen currency symbol goes into the
 * USER_PREFERENCES shared preferences and is then used by the home screen. The reminder switch and
 * time picker schedule, replace or cancel a daily alarm, whose broadcast posts a notification. The
 * time is kept as twelve-hour text under NOTIFICATION_TIME, and reopening the screen restores both
 * the switch and the time from preferences.
 */
package com.fenvenix.moneymanager;

import static com.fenvenix.moneymanager.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;

import com.fenvenix.moneymanager.notification.AlarmReceiver;
import com.fenvenix.moneymanager.screen.AppSettings;
import com.fenvenix.moneymanager.screen.MainActivity;

import app.ui.listeners.AppSettingsTimeListener;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static ShadowAlarmManager alarms() {
        // Shadow of the system alarm service, which records scheduled alarms so the tests can
        // inspect and fire them.
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /** The next trigger at this hour and minute: today, or tomorrow when it has passed. */
    private static void assertDailyAlarmAt(int hour, int minute) {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // Expects a repeating RTC_WAKEUP alarm every day whose pending intent targets
        // AlarmReceiver.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, trigger.get(Calendar.MINUTE));
        long now = System.currentTimeMillis();
        // The window accepts a trigger from one minute before now up to one day after now. A time
        // later today and a time already passed and moved to tomorrow both fall inside it.
        assertTrue(trigger.getTimeInMillis() > now - 60_000 && trigger.getTimeInMillis() <= now + AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void currencyIsStoredAndUsedByTheScreens() {
        AppSettings settings = start(AppSettings.class, intent(AppSettings.class));
        // EUR is the default selection, and index 1 stores "$" as the symbol.
        assertEquals("EUR", settings.currencySpinner.getSelectedItem());
        settings.currencySpinner.setSelection(1);
        idle();
        assertEquals("$", app().getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).getString("CURRENCY_SYMBOL", null));

        add("Expenses", "Food", 12.5, today(), "Lunch");
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Amounts print with the symbol right after them. Reopening settings maps the stored "$"
        // back to the USD item.
        assertEquals("12.5$", text(main, R.id.money_out_amount));
        assertEquals("Food (1) 12.5$", rows(main.categoriesListView).get(0));
        assertEquals("USD", start(AppSettings.class, intent(AppSettings.class)).currencySpinner.getSelectedItem());
    }

    @Test
    public void reminderSwitchSchedulesReschedulesAndCancels() {
        AppSettings settings = start(AppSettings.class, intent(AppSettings.class));
        assertFalse(settings.alarmSwitch.isChecked());
        // Defaults are: switch off, 7:00 PM, and grey time text while off.
        assertEquals("7:00 PM", settings.timeView.getText().toString());
        assertEquals(app().getColor(R.color.gray_11), settings.timeView.getCurrentTextColor());

        // Turning the switch on schedules 19:00 at once, turns the time text blue and shows a
        // confirmation toast.
        settings.alarmSwitch.setChecked(true);
        assertDailyAlarmAt(19, 0);
        assertEquals(app().getColor(R.color.sky_blue), settings.timeView.getCurrentTextColor());
        assertEquals("Alarm Set Successfully", ShadowToast.getTextOfLatestToast());

        settings.timeView.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 5);
        // Confirming a new time while the switch is on reschedules the alarm. The single recorded
        // alarm moves to 8:05 rather than a second one being added.
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("8:05 AM", settings.timeView.getText().toString());
        assertDailyAlarmAt(8, 5);
        assertEquals(1, alarms().getScheduledAlarms().size());

        AppSettings reopened = start(AppSettings.class, intent(AppSettings.class));
        assertTrue(reopened.alarmSwitch.isChecked());
        assertEquals("8:05 AM", reopened.timeView.getText().toString());

        // Switching off cancels the alarm, so none is recorded, and the off state survives
        // reopening.
        reopened.alarmSwitch.setChecked(false);
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals("Alarm Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(app().getColor(R.color.gray_11), reopened.timeView.getCurrentTextColor());
        assertFalse(start(AppSettings.class, intent(AppSettings.class)).alarmSwitch.isChecked());
    }

    @Test
    public void pickedTimesPrintOnTheTwelveHourClockAndStayUnscheduledWhileOff() {
        AppSettings settings = start(AppSettings.class, intent(AppSettings.class));
        AppSettingsTimeListener listener = new AppSettingsTimeListener(settings);
        // Hour 0 prints as 12 AM and hour 13 as 1 PM. The listener stores the text even though
        // nothing is scheduled while the switch is off.
        listener.onTimeSet(null, 0, 5);
        assertEquals("12:05 AM", settings.timeView.getText().toString());
        listener.onTimeSet(null, 13, 17);
        assertEquals("1:17 PM", settings.timeView.getText().toString());
        assertEquals("1:17 PM", app().getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).getString("NOTIFICATION_TIME", null));
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void alarmBroadcastPostsTheReminderThatOpensHome() throws Exception {
        start(AppSettings.class, intent(AppSettings.class)).alarmSwitch.setChecked(true);
        // Firing the scheduled pending intent delivers the broadcast. idle lets the receiver run
        // before the notification with id 0 is read.
        alarms().peekNextScheduledAlarm().operation.send();
        idle();
        Notification notification = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Money Manager", shadowOf(notification).getContentTitle().toString());
        assertEquals("Don't forget to record your expenses for today", shadowOf(notification).getContentText().toString());
        // Tapping the notification opens the home screen.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
