/** Stand-in for MPAndroidChart's PercentFormatter: adds " %" when the chart draws percent values. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter extends ValueFormatter {

    public PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    /** The chart passes values already turned into percents, e.g. 33.3 prints as "33.3 %". */
    @Override
    public String getFormattedValue(float value) {
        String text = super.getFormattedValue(value);
        return chart != null && chart.usePercentValues ? text + " %" : text;
    }
}
