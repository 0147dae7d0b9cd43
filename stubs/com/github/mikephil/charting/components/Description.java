/** Stand-in for MPAndroidChart's Description: only its enabled flag (no description text is drawn). */
package com.github.mikephil.charting.components;

public class Description {

    /** Whether the description is enabled. */
    public boolean enabled = true;
}
