/** Stand-in for MPAndroidChart's PieData: the pie's data set and the sum of its values. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData {

    /** The data sets; a pie draws the first one. */
    public List<PieDataSet> i = new ArrayList<>();

    /** The sum of the first data set's values, as of the last {@link #f()}. */
    public float yValueSum;

    public PieData(PieDataSet dataSet) {
        i.add(dataSet);
        f();
    }

    /** Recomputes the sum after the data sets or entries changed. */
    public void f() {
        yValueSum = 0f;
        if (!i.isEmpty()) {
            for (PieEntry entry : i.get(0).entries) {
                yValueSum += entry.value;
            }
        }
    }
}
