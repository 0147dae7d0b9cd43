/** Stand-in for MPAndroidChart's Legend: the layout settings the screen writes. */
package com.github.mikephil.charting.components;

public class Legend {

    /** Vertical alignment (1 top, 2 centre, 3 bottom); this stand-in always draws at the bottom. */
    public int verticalAlignment = 3;
    /** Horizontal alignment (1 left, 2 centre, 3 right); this stand-in always starts at the left. */
    public int horizontalAlignment = 1;
    /** Orientation (1 horizontal, 2 vertical); this stand-in always lays entries out in rows. */
    public int orientation = 1;
    /** Whether the legend is drawn inside the chart area. */
    public boolean drawInside;
    /** Horizontal space between entries, in dp. */
    public float xEntrySpace = 6f;
    /** Vertical space between rows, in dp. */
    public float yEntrySpace;
    /** Whether entries wrap to a new row when the width is used up. */
    public boolean wordWrapEnabled;
}
