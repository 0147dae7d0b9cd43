/** Stand-in for MPAndroidChart's IDataSet: the value drawing settings. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {

    /** Sets whether the values are drawn. */
    void setDrawValues(boolean enabled);

    /** Sets the formatter of the drawn values. */
    void setValueFormatter(ValueFormatter formatter);

    /** Sets the value text size, in dp. */
    void setValueTextSize(float size);

    /** Sets the value text colour. */
    void setValueTextColor(int color);
}
