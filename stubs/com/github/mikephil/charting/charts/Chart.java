/** Stand-in for MPAndroidChart's Chart: a View that holds its data and its animator. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.listener.ChartTouchListener;

public abstract class Chart<T> extends View {

    /** The data, or null when there is none. */
    public T data;
    /** Whether the offsets were calculated; this stand-in lays out on every draw and only keeps the flag. */
    public boolean offsetsCalculated;
    /** The highlighted values, or null (this stand-in highlights nothing). */
    public Object indicesToHighlight;
    public ChartTouchListener chartTouchListener = new ChartTouchListener();
    /** Redraws the chart while its phase animates. */
    public ChartAnimator animator = new ChartAnimator(animation -> postInvalidate());

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the data; call invalidate() to draw it. */
    public void setData(T data) {
        this.data = data;
        offsetsCalculated = false;
    }

    public T getData() {
        return data;
    }
}
