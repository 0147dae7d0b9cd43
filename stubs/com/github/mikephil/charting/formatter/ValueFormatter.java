/** Stand-in for MPAndroidChart's ValueFormatter: turns a drawn value into text. */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {

    /** Formats with one decimal, e.g. 12.5 as "12.5". */
    public String getFormattedValue(float value) {
        // Always one decimal here; MPAndroidChart's base formatter returns String.valueOf(value).
        return new DecimalFormat("###,###,##0.0").format(value);
    }
}
