/** Stand-in for MPAndroidChart's ChartTouchListener: only the last highlighted value (no touch handling). */
package com.github.mikephil.charting.listener;

public class ChartTouchListener {

    /** The last highlighted value, or null. */
    public Object lastHighlighted;
}
