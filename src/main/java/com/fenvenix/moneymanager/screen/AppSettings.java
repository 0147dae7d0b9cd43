/*
 * Settings screen for the daily expense reminder and the currency symbol, both stored in the
 * "USER_PREFERENCES" shared preferences. onCreate registers the reminder notification channel,
 * restores the saved switch state, time and currency, and attaches listeners that receive this
 * activity. When the switch is on, tapping the time opens a picker seeded with the displayed time.
 * scheduleAlarm reads the displayed time into alarmTime and sets a daily repeating alarm that
 * broadcasts to AlarmReceiver.
 */
package com.fenvenix.moneymanager.screen;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.fenvenix.moneymanager.R;
import com.fenvenix.moneymanager.notification.AlarmReceiver;

import app.ui.listeners.AppSettingsTimeListener;
import app.ui.listeners.CurrencySymbolListener;
import app.ui.listeners.NotificationToggleListener;

import repository.CurrencyEntryPredicate;
import util.CurrencyEntryToKey;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class AppSettings extends NavigationDrawerActivity implements View.OnClickListener
{


    public TextView timeView ;
    public SwitchCompat alarmSwitch;
    public Calendar alarmTime ;
    public PendingIntent alarmIntent ;
    public AlarmManager alarmManager ;
    public Spinner currencySpinner ;
    /**
     * Uses a 12-hour clock with AM/PM and the English locale, so "PM" parses on any device
     * language; the displayed time text must keep this form.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    /**
     * LinkedHashMap keeps insertion order, so the spinner lists EUR, USD, GBP and JPY in that
     * order; keys are the shown codes and values the saved symbols.
     */
    public static final Map<String , String> currencySymbols = new LinkedHashMap<>();

    static {
        currencySymbols.put("EUR" , "\u20AC");
        currencySymbols.put("USD" , "$") ;
        currencySymbols.put("GBP" , "\u00A3") ;
        currencySymbols.put("JPY" , "\u00A5") ;
    }
    public SharedPreferences preferences;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick (View view)
    {
        switch (view.getId())
        {
            case R.id.text_view_time:
                // The picker opens only while reminders are enabled.
                if(alarmSwitch.isChecked())
                {
                    Calendar calendar = Calendar.getInstance();

                    try {
                        // Date.getHours returns 0 to 23, so "7:00 PM" gives HOUR_OF_DAY 19 and
                        // MINUTE 0.
                        calendar.set(Calendar.HOUR_OF_DAY , Objects.requireNonNull(timeFormat.parse(timeView.getText().toString())).getHours());
                        calendar.set(Calendar.MINUTE , Objects.requireNonNull(timeFormat.parse(timeView.getText().toString())).getMinutes());
                    } catch (Exception e) {
                      // An unparsable time leaves the current time in the picker
                    }
                    int hour = calendar.get(Calendar.HOUR_OF_DAY) ;
                    int minute = calendar.get(Calendar.MINUTE) ;

                    // The last argument false keeps the picker on a 12-hour clock, like
                    // timeFormat.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(this , new AppSettingsTimeListener(this) , hour , minute , false) ;
                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.show() ;

                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        LayoutInflater inflater = (LayoutInflater) getSystemService (LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_app_settings, null, false);
        drawerLayout.addView(contentView, 0);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Settings");
        preferences = getSharedPreferences("USER_PREFERENCES" , Context.MODE_PRIVATE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Uses the same channel id as AlarmReceiver; registering it on every visit to this
            // screen is allowed by the platform.
            NotificationChannel notificationChannel = new NotificationChannel ("moneyManagerID" , "moneyManagerIDReminderChannel", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel For Alarm Manager");
            NotificationManager notificationManager = getSystemService(NotificationManager.class) ;
            notificationManager.createNotificationChannel(notificationChannel);
        }

       timeView = findViewById(R.id.text_view_time) ;
       timeView.setOnClickListener(this);

       alarmTime = Calendar.getInstance() ;
       alarmSwitch = findViewById(R.id.switch_alarm) ;

       // With nothing saved, reminders are off and the time shows "7:00 PM".
       boolean isEnabled = preferences.getBoolean("NOTIFICATION_ENABLED" , false) ;
       String notificationTime = preferences.getString("NOTIFICATION_TIME" , "7:00 PM") ;
       if(isEnabled)
       {
           alarmSwitch.setChecked(true) ;
           // The time text is coloured to show whether reminders are on or off.
           timeView.setTextColor(ContextCompat.getColor(getApplicationContext() , R.color.sky_blue));
       }
       else
       {
           alarmSwitch.setChecked(false) ;
           timeView.setTextColor(ContextCompat.getColor(getApplicationContext() , R.color.gray_11));
       }
       timeView.setText(notificationTime);
       // Attached after setChecked, so restoring the saved state does not trigger the listener.
       alarmSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this)) ;

       // Currency Settings

       currencySpinner = findViewById(R.id.spinner_currencies);
       currencySpinner.getBackground().setColorFilter(getResources().getColor( R.color.black) , PorterDuff.Mode.SRC_ATOP);

        // The spinner shows currency codes, while the preference stores the symbol.
        ArrayAdapter<String>currencyAdapter = new ArrayAdapter<>(getApplicationContext() , android.R.layout.simple_spinner_dropdown_item , currencySymbols.keySet().toArray(new String[0]));
        currencySpinner.setAdapter(currencyAdapter);
        String savedSymbol = preferences.getString("CURRENCY_SYMBOL" , "\u20AC");
        // The saved symbol is mapped back to a currency code through the first matching map entry,
        // and that code's position is selected.
        int position = currencyAdapter.getPosition(currencySymbols.entrySet().stream().filter(new CurrencyEntryPredicate(savedSymbol, 2))
               .findFirst().map(CurrencyEntryToKey.ENTRY_KEY).orElse("\u20AC"));
        currencySpinner.setSelection(position);
        // Attached after setSelection, like the switch listener.
        currencySpinner.setOnItemSelectedListener(new CurrencySymbolListener(this)) ;
    }

    @Override
    public void onBackPressed() {
        // Back always returns to MainActivity, which is told it was called as MainActivity.
        Intent intent = new Intent (getApplicationContext() , MainActivity.class) ;
        intent.putExtra("CallingActivity", "MainActivity");
        startActivity(intent);
        finish();
    }

    /**
     * Only the hour and minute of alarmTime change; its date, seconds and milliseconds stay as
     * they were when onCreate created it.
     */
    public final void scheduleAlarm()
    {
        String timeString = timeView.getText().toString() ;
        try {
            alarmTime.set(Calendar.HOUR_OF_DAY , Objects.requireNonNull(timeFormat.parse(timeString)).getHours());
            alarmTime.set(Calendar.MINUTE , Objects.requireNonNull(timeFormat.parse(timeString)).getMinutes());
        } catch (Exception e) {
            // An unparsable time keeps the previous alarm time
        }

            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent intent = new Intent(this, AlarmReceiver.class);
            // Request code 0 and an identical intent give the same PendingIntent on every call, so
            // setRepeating replaces the earlier alarm instead of adding another.
            alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            // A time already passed today starts tomorrow
            long millisPastAlarm = Calendar.getInstance().getTimeInMillis() - alarmTime.getTimeInMillis();
            // For example, at 20:00 with the alarm at 19:00, millisPastAlarm is positive and the first trigger
            // is 19:00 tomorrow. Seconds and milliseconds come from when alarmTime was created,
            // not from zero.
            long firstTrigger = (millisPastAlarm > 0) ? AlarmManager.INTERVAL_DAY + alarmTime.getTimeInMillis() : alarmTime.getTimeInMillis();
            // RTC_WAKEUP fires at wall-clock time even when the device is asleep, then repeats
            // every INTERVAL_DAY.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTrigger, AlarmManager.INTERVAL_DAY, alarmIntent);
            Toast.makeText(AppSettings.this, "Alarm Set Successfully", Toast.LENGTH_SHORT).show();
    }
}
