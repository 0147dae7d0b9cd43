/** Stand-in for MPAndroidChart's PieEntry: one slice's value and label. */
package com.github.mikephil.charting.data;

public class PieEntry {

    public float value;
    public String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }
}
