/** Stand-in for MPAndroidChart's PieDataSet: the entries, their colours and the value drawing settings. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps entries and value settings in plain fields; unlike MPAndroidChart, the constructor
 * computes no minimum or maximum of the entries.
 */
public class PieDataSet implements IDataSet {

    /** Slice colours, used in turn. */
    public List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));

    public List<PieEntry> entries;
    public String label;
    public boolean drawValues = true;
    public ValueFormatter valueFormatter = new ValueFormatter();
    /** In dp. */
    public float valueTextSize = 17f;
    public int valueTextColor = Color.BLACK;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public void setValueTextSize(float size) {
        // Stored as given, whereas MPAndroidChart converts dp to pixels here.
        valueTextSize = size;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
