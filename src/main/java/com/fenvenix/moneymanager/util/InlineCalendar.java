/*
 * Lays out three views in a row and keeps the chosen month in selectedDate, whose text the middle
 * label shows. The arrow buttons and the label hand this view to their listeners, which work on it
 * through getCalendar, setCalendar and the listener field. setCalendar is the way to change the
 * date so that the label keeps up.
 */
package com.fenvenix.moneymanager.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.transactions.CalendarMonthClickListener;
import app.ui.listeners.DatePickerClickListener;
import app.ui.listeners.DateSetHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month selector: previous and next month arrows around a month label, which opens a month and year
 * picker. The listener is told after every change.
 */
public class InlineCalendar extends LinearLayout {
    /**
     * Starts at the current moment in the default time zone; only month and year are ever shown.
     */
    public Calendar selectedDate = Calendar.getInstance();
    public final TextView dateText;
    public OnDateChangedListener listener;

    public InlineCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        final Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(new CalendarMonthClickListener(this, -1));
        dateText = new TextView(context);
        dateText.setGravity(Gravity.CENTER);
        dateText.setTextSize(18);
        // Assigning selectedDate directly leaves this text stale until the next setCalendar.
        dateText.setText(formatSelection());
        dateText.setOnClickListener(new DatePickerClickListener(this, new DateSetHandler(this, 1), 1));
        final Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(new CalendarMonthClickListener(this, 1));
        addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the label all the space left between the two buttons.
        addView(dateText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Calendar getCalendar() {
        return selectedDate;
    }

    public void setCalendar(Calendar calendar) {
        // The caller's Calendar object itself is kept, not a copy, and the listener is not called
        // here.
        selectedDate = calendar;
        dateText.setText(formatSelection());
    }

    public void setListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    /** The shown month, e.g. "March 2024". */
    public String formatSelection() {
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(selectedDate.getTime());
    }

    public interface OnDateChangedListener {
        void onDateChanged(InlineCalendar view);
    }
}
