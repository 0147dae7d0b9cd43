/** Stand-in for MPAndroidChart's PieData: the pie's data set and the sum of its values. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData {

    /** The data sets; a pie draws the first one. */
    public List<PieDataSet> dataSets = new ArrayList<>();

    /** The sum of the first data set's values, as of the last {@link #notifyDataChanged()}. */
    public float yValueSum;

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
        notifyDataChanged();
    }

    /** Recomputes the sum after the data sets or entries changed. */
    public void notifyDataChanged() {
        yValueSum = 0f;
        if (!dataSets.isEmpty()) {
            for (PieEntry entry : dataSets.get(0).entries) {
                yValueSum += entry.value;
            }
        }
    }
}
