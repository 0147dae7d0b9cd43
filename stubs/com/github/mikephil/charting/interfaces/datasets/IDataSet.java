/** Stand-in for MPAndroidChart's IDataSet: the value drawing settings. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {

    /** Sets whether the values are drawn. */
    void E(boolean enabled);

    /** Sets the formatter of the drawn values. */
    void O(ValueFormatter formatter);

    /** Sets the value text size, in dp. */
    void T(float size);

    /** Sets the value text colour. */
    void A(int color);
}
